// Stand-in for the rating dialog library's options (not served by any registry): the fields that
// NavRatingListener sets, read by the dialog stand-in j6.m_2.
package j6;

import java.io.Serializable;

public class k_2 implements Serializable {
    /** Rating threshold in half stars: a lower rating asks for feedback. */
    public int d;
    /** Custom feedback instead of mail feedback. */
    public boolean n;
    /** The feedback mail button. */
    public final Button m = new Button();
    /** The feedback title. */
    public int l;

    public static class Button implements Serializable {
        /** Text resource. */
        public int c;
    }
}
