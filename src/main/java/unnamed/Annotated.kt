package unnamed

import java.lang.annotation.Annotation

/**
 * Type containing annotation metadata
 */
interface Annotated {
    /**
     * The annotation metadata of this type
     * @return The annotation metadata of this type
     */
    val annotations: List<Annotation>
}
