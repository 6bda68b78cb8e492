// Stand-in for androidx.media3 (extractor, a renamed TsPayloadReader, minified name): only the members the fragments call.
package unnamed;

/** Reads the payloads of one transport stream PID. */
public interface cm6 {
    /** Consumes a packet payload; flag 1 marks a payload unit start. */
    void a(int flags, zo4 data);

    /** Forgets any partly read payload after a seek. */
    void b();

    /** Sets up the reader's tracks. */
    void c(yh6 timestampAdjuster, w22 extractorOutput, cc5 idGenerator);
}
