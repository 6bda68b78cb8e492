// Stand-in for kotlin-reflect (a class descriptor mapper, renamed): only the members the fragments call.
package unnamed;

public interface ClassMapper {
    ClassNode mapClass(ClassNode node);
}
