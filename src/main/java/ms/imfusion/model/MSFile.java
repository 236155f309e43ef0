/*
 * Describes a file entry by name, type, path, extra text and length string, with a selection flag
 * and two timestamps, and sorts entries alphabetically by name, ignoring case.
 */
package ms.imfusion.model;

public class MSFile implements Comparable<MSFile> {
    public final String name;
    public final String type;
    public final String path;
    public final String extra;
    public final String length;
    public boolean selected;
    /**
     * -1 marks a timestamp that has not been set.
     */
    public long createdAt = -1, updatedAt = -1;

    public MSFile(String newName, String newType, String newPath, String newExtra, String newLength) {
        name = newName;
        type = newType;
        path = newPath;
        extra = newExtra;
        length = newLength;
    }


    public long getCreateAt() {
        return createdAt;
    }

    public String getExtra() {
        return extra;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Both names are lowercased before comparing, so "a.txt" sorts before "B.txt". A null name on
     * this entry throws IllegalArgumentException; a null name on the other entry throws
     * NullPointerException.
     */
    @Override
    public int compareTo(MSFile another) {
        String name = this.name;
        if (name == null) throw new IllegalArgumentException();
        return name.toLowerCase().compareTo(another.getName().toLowerCase());
    }

}
