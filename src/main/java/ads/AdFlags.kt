/*
 * Named flags that ad code sets and clears, plus a showing-ad check.
 */
package ads

interface AdFlags {
    fun isShowingAd(): Boolean
    fun setFlag(flag: String)
    fun resetFlag(flag: String)
}
