// Stand-in for react-native-svg (com.horcrux.svg.SVGLength): only the members the fragments call.
package com.horcrux.svg;

/** An SVG length; UnitType lists its units in the order of the SVG length unit types. */
public class SVGLength {
    public enum UnitType {
        UNKNOWN,
        NUMBER,
        PERCENTAGE,
        EMS,
        EXS,
        PX,
        CM,
        MM,
        IN,
        PT,
        PC
    }
}
