/*
 * Declares an empty abstract base class generic over a Result type parameter, with no members.
 */
package unnamed

abstract class AbstractResult<Result>
