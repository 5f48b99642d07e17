package x9;

import java.util.List;

/**
 * A check on a whole list.
 */
public interface m_2 {
    boolean isValid(List list);
}
