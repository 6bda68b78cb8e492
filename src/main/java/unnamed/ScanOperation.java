/*
 * Builds the result bundle for starting a scan, in one of two ways chosen by kind. Kind 0 maps the
 * requested callback type to a converter and hands the filters to the scanner helper. Any other
 * kind moves the filters into ScanSetup instead. When every filter is empty and the callback type
 * is not 1, that branch also runs the scan with callback type 1 and lets a converter emulate the
 * requested type.
 */
package unnamed;

public final class ScanOperation implements RequestExecutor {
    public final int kind;
    public final CallbackHandler callbackHandler;
    public final ResultSink resultSink;
    public final SettingsMapper settingsMapper;
    public final TaskExecutor executor;

    public ScanOperation(CallbackHandler callbackHandler, ResultSink resultSink, SettingsMapper settingsMapper, TaskExecutor executor, int kind) {
        this.kind = kind;
        this.callbackHandler = callbackHandler;
        this.resultSink = resultSink;
        this.settingsMapper = settingsMapper;
        this.executor = executor;
    }

    @Override
    public final ResultBundle execute(ScanConfig settings, ScanFilterSpec... filters) {
        switch(kind) {
            case 0: {
                // Kind 0 always applies the converter for the requested callback type, and
                // ScanSetup gets a null filter array.
                final Converter converter = settingsMapper.mapCallbackType(settings.callbackType);
                final DirectionalityHelper scanner = new DirectionalityHelper(filters);
                final CallbackHandler callbackHandler = this.callbackHandler;
                final ResultSink resultSink = this.resultSink;
                final TaskExecutor executor = this.executor;
                final ScanSetup operation = new ScanSetup(callbackHandler, resultSink, executor, settings, scanner, null);
                return new ResultBundle(24, operation, converter);
            }
            default: {
                final int callbackType = settings.callbackType;
                // After the loop this is true only when there are no filters or every filter
                // equals EMPTY. With no filters the loop never runs and the value stays true.
                boolean hasFiltersWithoutEmptyOnes = true;
                for (final ScanFilterSpec filter : filters) {
                    hasFiltersWithoutEmptyOnes &= filter.equals(ScanFilterSpec.EMPTY);
                }
                // For example, callback type 2 with no filters gives true, while callback type 1
                // always gives false.
                final boolean emulateCallbackTypes = callbackType != 1 && hasFiltersWithoutEmptyOnes;
                final Converter converter;
                final ScanConfig effectiveSettings;
                if (emulateCallbackTypes) {
                    BleLogger.log("ScanSettings.callbackType != CALLBACK_TYPE_ALL_MATCHES but no (or only empty) filters are specified. Falling back to callbackType emulation.");
                    converter = settingsMapper.mapCallbackType(callbackType);
                    final int scanMode = settings.scanMode;
                    final long reportDelay = settings.reportDelay;
                    final int matchMode = settings.matchMode;
                    final int matchCount = settings.matchCount;
                    final boolean legacy = settings.legacy;
                    final boolean checkLocation = settings.checkLocation;
                    // Copies every setting except the callback type, which is forced to 1 so that
                    // the converter can apply the requested type.
                    effectiveSettings = new ScanConfig(scanMode, 1, reportDelay, matchMode, matchCount, legacy, checkLocation);
                } else {
                    // Without emulation the results pass through unchanged and the settings are
                    // used as given.
                    converter = IdentityConverters.IDENTITY;
                    effectiveSettings = settings;
                }
                // The scanner helper gets no filters here, and the caller's filters go to
                // ScanSetup instead.
                final ScanFilterSpec[] emulatedFilters = new ScanFilterSpec[]{};
                final DirectionalityHelper scanner = new DirectionalityHelper(emulatedFilters);
                final CallbackHandler callbackHandler = this.callbackHandler;
                final ResultSink resultSink = this.resultSink;
                final TaskExecutor executor = this.executor;
                final ScanSetup operation = new ScanSetup(callbackHandler, resultSink, executor, effectiveSettings, scanner, filters);
                return new ResultBundle(24, operation, converter);
            }
        }
    }
}
