package androidx.compose.runtime.collection;

import java.util.Arrays;

/**
 * A small set that compares its members by identity (compose's IdentityArraySet, which the
 * compose runtime no longer ships); a is the member count.
 */
public final class d_2<T> {

    public int a;
    private Object[] members = new Object[16];

    public boolean add(T value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (a == members.length) {
            members = Arrays.copyOf(members, a * 2);
        }
        members[a++] = value;
        return true;
    }

    public boolean remove(T value) {
        int index = indexOf(value);
        if (index < 0) {
            return false;
        }
        System.arraycopy(members, index + 1, members, index, a - index - 1);
        members[--a] = null;
        return true;
    }

    public void clear() {
        Arrays.fill(members, 0, a, null);
        a = 0;
    }

    private int indexOf(Object value) {
        for (int i = 0; i < a; i++) {
            if (members[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
