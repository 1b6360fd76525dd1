/*
 * Plain holder of ten string fields, stored by the constructor with no checks, so any of them may
 * be null. The fields stay public and writable after construction.
 */
package model;

/** One news or schedule entry as the lists show it. */
public final class News {
    public String id;
    public String category;
    public String title;
    public String subtitle;
    public String date;
    public String liveDate;
    public String body;
    public String author;
    public String imageUrl;
    public String linkUrl;

    /**
     * Argument order matches field order, and every argument is a String, so two swapped arguments
     * still compile.
     */
    public News(String id, String category, String title, String subtitle, String date, String liveDate, String body, String author, String imageUrl, String linkUrl) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.liveDate = liveDate;
        this.body = body;
        this.author = author;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
