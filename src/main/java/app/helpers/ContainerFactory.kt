package app.helpers

/** Written from its implementers (ContactViewBinder, ContentHelper): they hand out a new empty container. */
interface ContainerFactory {
    /**
     * Returns Any, so callers cast to the container type they expect.
     */
    fun createContainer(): Any
}
