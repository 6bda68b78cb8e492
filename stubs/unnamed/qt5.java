// Stand-in for androidx.media3 (extractor, a renamed SectionPayloadReader, minified name): only the members the fragments call.
package unnamed;

/** Reads complete PSI sections. */
public interface qt5 {
    void a(zo4 sectionData);

    void c(yh6 timestampAdjuster, w22 extractorOutput, cc5 idGenerator);
}
