package job;

/** A unit of work that JobCreator builds from a tag. */
public interface Job {}
