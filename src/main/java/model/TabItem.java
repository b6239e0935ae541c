package model;

/**
 * One tab of SxTabLayout: its title and an optional icon drawn after the title.
 */
public class TabItem {

    private String title;
    private Integer icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }
}
