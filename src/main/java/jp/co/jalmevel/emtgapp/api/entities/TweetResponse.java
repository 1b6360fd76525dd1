/*
 * Decodes a single tweet reply: the poster's user id, the tweet text, its URL, and a start and end
 * time, all as raw strings. It extends EmtgBaseResponse, so the inherited fields come along with
 * these five.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class TweetResponse extends EmtgBaseResponse {
    @Json(name = "tweet_user_id")
    private String mTweetUserId;
    @Json(name = "tweet")
    private String mTweet;
    @Json(name = "tweet_url")
    private String mTweetUrl;
    @Json(name = "start_time")
    private String mStartTime;
    @Json(name = "end_time")
    private String mEndTime;

    @Override
    public String toString() {
        return "TweetResponse(mTweetUserId=" + this.getTweetUserId() + ", mTweet=" + this.getTweet() + ", mTweetUrl=" + this.getTweetUrl() + ", mStartTime=" + this.getStartTime() + ", mEndTime=" + this.getEndTime() + ")";
    }

    public TweetResponse() {
    }

    /**
     * Assigns the five values in declaration order without validation. Since every parameter is a
     * String, the compiler cannot catch two arguments given in the wrong order.
     */
    public TweetResponse(String tweetUserId, String tweet, String tweetUrl, String startTime, String endTime) {
        this.mTweetUserId = tweetUserId;
        this.mTweet = tweet;
        this.mTweetUrl = tweetUrl;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }

    public String getEndTime() {
        return this.mEndTime;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public String getTweet() {
        return this.mTweet;
    }

    public String getTweetUrl() {
        return this.mTweetUrl;
    }

    public String getTweetUserId() {
        return this.mTweetUserId;
    }
}
