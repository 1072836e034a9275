/*
 * Plain data record for one theme, all fields public and mutable: an id, a title, the image name
 * used to build its image URL, and a subtitle.
 */
package fennodor.faduattitudestatus.adapter;

public final class ThemeItem {

    public int id;
    public String title;
    public String imageName;
    public String subtitle;

    public ThemeItem(int id, String title, String imageName, String subtitle) {
        this.id = id;
        this.title = title;
        this.imageName = imageName;
        this.subtitle=subtitle;

    }

}
