package gift

// Glide's model-loader factory, its registry and the loaders it builds, under the names that the
// renamer gave them in reflect.visitor.TypeVisitor (whose wrap is a factory's build, merged into it
// by the shrinker). No caller of the app constructs TypeVisitor as a factory: glide registers its
// own.

/** Builds a loader from the registry of loaders. */
interface GiftOperate {
    fun wrap(gift: RepositoryRegistry): GiftRepository
}

/** The registry that factories build their loaders from. */
class RepositoryRegistry

/** A loader of data for a model. */
interface GiftRepository

/** What a loader turns its models into data with. */
interface PremiumUidStyles

/** A loader over a converter (kind picks which glide loader). */
class StyledGiftRepository(@JvmField val converter: PremiumUidStyles, @JvmField val kind: Int) : GiftRepository
