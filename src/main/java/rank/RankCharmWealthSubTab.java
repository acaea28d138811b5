/*
 * Immutable value wrapping one int tab. Equality, hashing and the text form all depend only on
 * that int, so two instances with the same tab are interchangeable, including as map or set keys.
 */
package rank;

import android.support.v4.media.c_2;

public final class RankCharmWealthSubTab {
    public final int tab;

    public RankCharmWealthSubTab(int tab) {
        this.tab = tab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankCharmWealthSubTab)) {
            return false;
        }
        return this.tab == ((RankCharmWealthSubTab) obj).tab;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.tab);
    }

    @Override
    public String toString() {
        return new StringBuilder("RankCharmWealthSubTab(tab=").append(this.tab).append(')').toString();
    }
}
