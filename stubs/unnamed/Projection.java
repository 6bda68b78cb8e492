// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.TypeProjection, renamed): only the members the fragments call.
package unnamed;

public interface Projection {
    ProjectionVariance getProjectionKind();

    KotlinTypeModel getType();
}
