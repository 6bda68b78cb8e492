/*
 * kind 0 maps each constructor listed in source to a star projection of its type parameter, and
 * other kinds look constructors up in a map. Only kind 1 turns off captured-type approximation and
 * reports emptiness from that map.
 */
package unnamed

public final class TypeSubstitutionScope(
	private final val kind: Int,
	private final val source: Any
) : TypeResolver() {

	public override fun resolveType(um: TypeConstructor): TypeProjection? {

		return if (this.kind != 0) {
			val o = (source as Map<TypeConstructor, TypeProjection?>).get(um)

			o
		} else {
			val h = if ((source as ArrayList<TypeConstructor>).contains(um)) {
				val op = um.getDeclarationDescriptor()
				val result = op.let { TypeUtils.makeStarProjection(it as TypeParameterDescriptor) }

				result
			} else {
				null
			}

			h
		}
	}

	override fun approximateCapturedTypes() : Boolean {
		return if (this.kind != 1) {
			super.approximateCapturedTypes()
		} else {
			false
		}
	}

	override fun isEmpty(): Boolean {

		return if (kind != 1) {
			val value = super.isEmpty()
			value
		} else {
			(source as Map<*, *>).isEmpty()
		}
	}

}
