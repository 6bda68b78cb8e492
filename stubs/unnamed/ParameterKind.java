// Stand-in for kotlin-reflect (a renamed special-signature parameter kind): only the members the fragments call.
package unnamed;

public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
