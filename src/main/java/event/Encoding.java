/*
 * Wraps a non-null encoding name; equality, hashing and text form all come from that name alone.
 */
package event;


public final class Encoding {

    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        // A null name is rejected here, so equals and hashCode can call methods on the name
        // without checking it.
        throw new NullPointerException("name is null");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // Two encodings with the same name hash the same, matching equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
