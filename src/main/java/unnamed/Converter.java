/*
 * Single-method contract that maps a ConverterInput to a ConvertedValue.
 */
package unnamed;

public interface Converter {
    ConvertedValue convert(ConverterInput input);
}
