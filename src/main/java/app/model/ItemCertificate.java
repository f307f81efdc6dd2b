/*
 * Holds an integer id and a non-null name, with value equality and a matching hash over both
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCertificate {
    public int id;
    public String name;

    public ItemCertificate(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }

    public String toString() {return "ItemCertificate(id=" + this.id + ", name=" + this.name + ')';}

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemCertificate)) {
            return false;
        }
        ItemCertificate it = (ItemCertificate) o;
        if (this.id != it.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int _hash = this.id;
        // For id 1 and name "a" the hash is 1 * 31 + 97 = 128; both fields are mutable, so
        // changing one alters the hash of an object already used as a map key or set element.
        _hash = _hash * 31 + this.name.hashCode();
        return _hash;
    }

}
