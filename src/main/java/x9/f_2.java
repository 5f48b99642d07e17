package x9;

/**
 * A check on one value; the implementing class decides which type the value must be.
 */
public interface f_2 {
    boolean c(Object obj);
}
