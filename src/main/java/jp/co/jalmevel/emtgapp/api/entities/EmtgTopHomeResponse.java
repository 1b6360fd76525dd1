/*
 * Gathers the home screen payload: the fleet and top arrays and a single blog_writer object, each
 * parsed by Moshi into its own response type. Unlike most entities here it also has setters, so
 * code holding the parsed object can swap any of the three parts afterwards.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

public class EmtgTopHomeResponse extends EmtgBaseResponse {
    /**
     * Each of the three fields stays null if its key is missing, while an empty JSON array gives
     * an empty list.
     */
    @Json(name = "fleet")
    private List<EmtgFleetResponse> fleet;
    @Json(name = "top")
    private List<EmtgTopResponse> top;
    @Json(name = "blog_writer")
    private EmtgBlogWriterResponse blogWriter;

    public EmtgTopHomeResponse() {
    }

    public EmtgTopHomeResponse(List<EmtgFleetResponse> fleet, List<EmtgTopResponse> top, EmtgBlogWriterResponse blogWriter) {
        this.fleet = fleet;
        this.top = top;
        this.blogWriter = blogWriter;
    }

    public EmtgBlogWriterResponse getBlogWriter() {
        return this.blogWriter;
    }

    public List<EmtgFleetResponse> getFleet() {
        return this.fleet;
    }

    public List<EmtgTopResponse> getTop() {
        return this.top;
    }

    public void setBlogWriter(EmtgBlogWriterResponse emtgBlogWriterResponse) {
        this.blogWriter = emtgBlogWriterResponse;
    }

    public void setFleet(List<EmtgFleetResponse> mFleet) {
        this.fleet = mFleet;
    }

    public void setTop(List<EmtgTopResponse> mTop) {
        this.top = mTop;
    }

    @Override
    public String toString() {
        return "EmtgTopHomeResponse(fleet=" + getFleet() + ", top=" + getTop() + ", blogWriter=" + getBlogWriter() + ")";
    }
}
