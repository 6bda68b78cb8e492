/*
 * Gives each SVGLength.UnitType constant a fixed case number from 1 to 11 in a table indexed by
 * ordinal, so a switch over unit types branches on these numbers rather than on ordinals directly.
 */
package unnamed;

import com.horcrux.svg.SVGLength;

// Switch indexes for SVG length unit types.
public abstract class SvgUnitSwitchMap {
    /**
     * Sized to the enum's constant count at class load; a slot never assigned stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$horcrux$svg$SVGLength$UnitType = new int[SVGLength.UnitType.values().length];

    static {
        // Each assignment sits in its own try, so a constant absent from the loaded
        // SVGLength.UnitType raises NoSuchFieldError for that entry alone and the rest are still
        // filled.
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.PX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.PERCENTAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.EMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.EXS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.CM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.MM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.PT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.PC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            // UNKNOWN gets 11 like any other constant, not the 0 left in unassigned slots.
            $SwitchMap$com$horcrux$svg$SVGLength$UnitType[SVGLength.UnitType.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
