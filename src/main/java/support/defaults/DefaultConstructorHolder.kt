/*
 * Declares an empty class with no members beyond its default constructor.
 */
package support.defaults

class DefaultConstructorHolder
