// Stand-in server for the tests and the start command, not the real service: the data it starts
// from. Every answer of the stand-in is worked out from this data and what calls have changed since.
package stubs;

/**
 * The seed, as JSON whose keys are the snake_case names of the fields of {@link Store}'s records.
 * Times are "yyyy-MM-dd HH:mm:ss" in the server clock's zone, or relative to the stand-in's start
 * ({@link Store#relative}): "now-3d 18:00" (three days ago at 18:00), "now+2h", "month+1-07 18:30"
 * (the 7th of next month); a schedule entry's start_time is its event's start, the date the schedule
 * shows. A value starting with "/" is a path on the stand-in and goes out as a full
 * URL; "/images/WxH/name.png" is a placeholder PNG of that size, "/movies/name.wav" a short silent WAV.
 */
final class Seed {
    private Seed() {
    }

    static final String JSON = """
        {
          "app_id": "286",
          "service_id": "415",
          "cache_clear_counter": 1,
          "version": {"latest": "2.6.1", "minimum": "2.0.0"},
          "products": ["fc_monthly", "fc_yearly"],
          "users": [
            {"user_id": 101, "uid": "uid-hanako", "token": "token-hanako", "nick": "Hanako"},
            {"user_id": 102, "uid": "uid-sora", "token": "token-sora", "nick": "Sora", "writer_id": 1}
          ],
          "categories": [
            {"id": "1", "name": "NEWS"},
            {"id": "2", "name": "INFORMATION", "parent": "1"},
            {"id": "3", "name": "RELEASE", "parent": "1"},
            {"id": "5", "name": "TICKET", "parent": "1"},
            {"id": "7", "name": "LIVE"},
            {"id": "10", "name": "MEDIA"},
            {"id": "11", "name": "SCHEDULE"},
            {"id": "12", "name": "LIVE / EVENT", "parent": "11"},
            {"id": "13", "name": "TV", "parent": "11"},
            {"id": "14", "name": "RADIO", "parent": "11"},
            {"id": "20", "name": "MOVIE"},
            {"id": "21", "name": "VIDEO"},
            {"id": "30", "name": "PHOTO"}
          ],
          "news": [
            {"id": "1001", "category_id": "2", "title": "Fan club site renewed", "body": "The fan club site has a new look.",
             "start_time": "now-40d 12:00", "thumbnail": "/images/320x180/news-1001.png"},
            {"id": "1002", "category_id": "3", "title": "New single out next month", "body": "The new single comes out next month.",
             "start_time": "now-20d 10:00", "thumbnail": "/images/320x180/news-1002.png"},
            {"id": "1003", "category_id": "2", "title": "Members' letter No. 12", "body": "A letter for fan club members.",
             "start_time": "now-2d 18:00", "thumbnail": "/images/320x180/news-1003.png", "members_only": true},
            {"id": "1004", "category_id": "5", "title": "Tour tickets: fan club lottery", "body": "Apply from the ticket page.",
             "start_time": "now-1d 12:00", "end_time": "now+9d 23:59:59", "thumbnail": "/images/320x180/news-1004.png", "members_only": true},
            {"id": "1005", "category_id": "7", "title": "Spring tour 2025", "body": "Twelve shows in eight cities.",
             "start_time": "now-60d 12:00", "event_start_time": "month+0-03 18:00", "event_end_time": "month+0-03 21:00",
             "place": "Tokyo Hall", "thumbnail": "/images/320x180/live-1005.png"},
            {"id": "1006", "category_id": "10", "title": "Magazine interview", "body": "Read it in this month's issue.",
             "start_time": "now-5d 09:00", "thumbnail": "/images/320x180/media-1006.png"},
            {"id": "1101", "category_id": "21", "title": "Tour digest", "body": "The tour in three minutes.",
             "start_time": "now-4d 12:00", "thumbnail": "/images/320x180/video-1101.png"},
            {"id": "1102", "category_id": "21", "title": "Rehearsal clip", "body": "From the rehearsal room.",
             "start_time": "now-12d 12:00", "thumbnail": "/images/320x180/video-1102.png"},
            {"id": "2001", "category_id": "12", "title": "Spring tour: Tokyo", "body": "Doors open at 17:00.",
             "start_time": "month+0-03 18:00", "event_start_time": "month+0-03 18:00", "event_end_time": "month+0-03 21:00",
             "place": "Tokyo Hall", "thumbnail": "/images/320x180/schedule-2001.png"},
            {"id": "2002", "category_id": "13", "title": "Music Station", "body": "Live performance of the new single.",
             "start_time": "month+0-16 20:00", "event_start_time": "month+0-16 20:00", "event_end_time": "month+0-16 21:00",
             "place": "TV", "thumbnail": "/images/320x180/schedule-2002.png"},
            {"id": "2003", "category_id": "14", "title": "Night radio guest", "body": "Guest appearance.",
             "start_time": "month+1-22 01:00", "event_start_time": "month+1-22 01:00", "event_end_time": "month+1-22 02:00",
             "place": "Radio", "thumbnail": "/images/320x180/schedule-2003.png"},
            {"id": "2004", "category_id": "12", "title": "Spring tour: Osaka", "body": "Doors open at 17:30.",
             "start_time": "month+1-07 18:30", "event_start_time": "month+1-07 18:30", "event_end_time": "month+1-07 21:00",
             "place": "Osaka Hall", "thumbnail": "/images/320x180/schedule-2004.png"}
          ],
          "movies": [
            {"id": "3001", "category_id": "20", "title": "Making of the new single", "comment": "Behind the scenes.",
             "start_time": "now-15d 12:00", "thumbnail": "/images/320x180/movie-3001.png"},
            {"id": "3002", "category_id": "20", "title": "Members-only talk", "comment": "A talk for members.",
             "start_time": "now-3d 12:00", "thumbnail": "/images/320x180/movie-3002.png", "members_only": true}
          ],
          "photos": [
            {"id": "4001", "category_id": "30", "title": "Tour rehearsal", "sub_title": "Day 1", "body": "Photos from the rehearsal.",
             "start_time": "now-8d 12:00", "thumbnail": "/images/320x320/photo-4001.png",
             "images": [{"image": "/images/640x640/photo-4001-1.png", "title": "Stage"}, {"image": "/images/640x640/photo-4001-2.png", "title": "Band"}]},
            {"id": "4002", "category_id": "30", "title": "Off shots", "sub_title": "Members only", "body": "Off shots for members.",
             "start_time": "now-2d 12:00", "thumbnail": "/images/320x320/photo-4002.png", "members_only": true,
             "images": [{"image": "/images/640x640/photo-4002-1.png", "title": "Backstage"}]}
          ],
          "blog_writers": [
            {"uid": "w1", "nickname": "Sora", "title": "Sora's diary", "image_url": "/images/128x128/blogger-w1.png"},
            {"uid": "w2", "nickname": "Staff", "title": "Staff blog", "image_url": "/images/128x128/blogger-w2.png"}
          ],
          "blogs": [
            {"id": "5001", "writer_uid": "w1", "title": "Rehearsal day", "body": "Long day, good sound.", "start_time": "now-8d 22:00", "thumbnail": "/images/320x180/blog-5001.png"},
            {"id": "5002", "writer_uid": "w2", "title": "Tour goods", "body": "The goods line-up.", "start_time": "now-4d 15:00", "thumbnail": "/images/320x180/blog-5002.png"},
            {"id": "5003", "writer_uid": "w1", "title": "Studio notes", "body": "Notes from the studio.", "start_time": "now-1d 20:00", "thumbnail": "/images/320x180/blog-5003.png", "wp": true}
          ],
          "menu": [
            {"name": "NEWS", "thumbnail": "/images/200x200/menu-news.png", "is_members_only": "0", "home_flg": "1", "home_order": "1", "menu_flg": "1", "menu_order": "1",
             "thumbnail_flg": "1", "column_size": "1", "start_time": "2025-01-01 00:00:00", "banner_flg": "0", "site_id": "1", "fanclub_user_flg": "0", "fansitesp_user_flg": "0"},
            {"name": "SCHEDULE", "thumbnail": "/images/200x200/menu-schedule.png", "is_members_only": "0", "home_flg": "1", "home_order": "2", "menu_flg": "1", "menu_order": "2",
             "thumbnail_flg": "1", "column_size": "1", "start_time": "2025-01-01 00:00:00", "banner_flg": "0", "site_id": "1", "fanclub_user_flg": "0", "fansitesp_user_flg": "0"},
            {"name": "VIDEO", "thumbnail": "/images/200x200/menu-movie.png", "is_members_only": "1", "home_flg": "1", "home_order": "3", "menu_flg": "1", "menu_order": "3",
             "thumbnail_flg": "1", "column_size": "2", "start_time": "2025-01-01 00:00:00", "banner_flg": "0", "site_id": "1", "fanclub_user_flg": "1", "fansitesp_user_flg": "0"},
            {"name": "MEMBERSHIP", "thumbnail": "/images/600x200/menu-membership.png", "is_members_only": "0", "home_flg": "0", "home_order": "0", "menu_flg": "1", "menu_order": "10",
             "thumbnail_flg": "1", "url": "/pages/menu/membership", "detail": "Join the fan club", "column_size": "2", "start_time": "2025-01-01 00:00:00", "banner_flg": "1",
             "site_id": "1", "fanclub_user_flg": "0", "fansitesp_user_flg": "0"},
            {"name": "SUMMER CAMPAIGN", "thumbnail": "/images/600x200/menu-summer.png", "is_members_only": "0", "home_flg": "0", "home_order": "0", "menu_flg": "1", "menu_order": "11",
             "thumbnail_flg": "1", "url": "/pages/menu/summer", "detail": "From July", "column_size": "2", "start_time": "2099-07-01 00:00:00", "banner_flg": "1",
             "site_id": "1", "fanclub_user_flg": "0", "fansitesp_user_flg": "0"},
            {"name": "Mrs. MOMENT", "thumbnail": "/images/200x200/menu-moment.png", "is_members_only": "1", "home_flg": "0", "home_order": "0", "menu_flg": "1", "menu_order": "12",
             "thumbnail_flg": "1", "column_size": "1", "start_time": "2025-01-01 00:00:00", "banner_flg": "0", "site_id": "1", "fanclub_user_flg": "1", "fansitesp_user_flg": "0"},
            {"name": "GOODS", "thumbnail": "/images/200x200/menu-goods.png", "is_members_only": "0", "home_flg": "0", "home_order": "0", "menu_flg": "1", "menu_order": "13",
             "thumbnail_flg": "0", "url": "/pages/menu/goods", "column_size": "1", "start_time": "2025-01-01 00:00:00", "banner_flg": "0", "site_id": "1",
             "fanclub_user_flg": "0", "fansitesp_user_flg": "0"}
          ],
          "banners": [
            {"id": "b1", "title": "New single", "thumbnail": "/images/750x300/banner-b1.png", "width": 750, "height": 300},
            {"id": "b2", "title": "Spring tour", "thumbnail": "/images/750x300/banner-b2.png", "width": 750, "height": 300, "members_only": true}
          ],
          "top_areas": [
            {"area_no": "1", "area_name": "PICKUP", "source": "banners", "count": 5},
            {"area_no": "2", "area_name": "SCHEDULE", "source": "schedule", "count": 3},
            {"area_no": "3", "area_name": "MOVIE", "source": "movies", "count": 3},
            {"area_no": "4", "area_name": "NEWS", "source": "news", "count": 3},
            {"area_no": "5", "area_name": "PHOTO", "source": "photos", "count": 3}
          ],
          "whitelist": [
            {"url": "/pages/", "type": "1"},
            {"url": "https://artist.example/", "type": "1"},
            {"url": "https://members.example/", "type": "1"},
            {"url": "https://tickets.example/", "type": "external"}
          ],
          "tweets": [
            {"tweet_user_id": "artist_official", "tweet": "Rehearsal done!", "tweet_url": "/pages/tweet/1", "start_time": "2025-04-18 22:00:00", "end_time": "2099-12-31 23:59:59"},
            {"tweet_user_id": "artist_staff", "tweet": "Tickets on sale soon.", "tweet_url": "/pages/tweet/2", "start_time": "2025-04-25 12:00:00", "end_time": "2099-12-31 23:59:59"},
            {"tweet_user_id": "artist_staff", "tweet": "Last year's news.", "tweet_url": "/pages/tweet/3", "start_time": "2024-01-01 12:00:00", "end_time": "2024-12-31 23:59:59"}
          ],
          "tracks": [
            {"artist_name": "The Artist", "track_name": "New Single", "spotify_url": "/pages/track/1", "image_url": "/images/300x300/track-1.png",
             "preview_url": "/pages/track/1/preview", "start_time": "2025-04-01 00:00:00", "end_time": "2099-12-31 23:59:59"}
          ],
          "regions": [
            {"prefecture": "Tokyo", "list": [{"area_code": "130010", "area_name": "Tokyo", "city_name": "Chiyoda"}]},
            {"prefecture": "Osaka", "list": [{"area_code": "270000", "area_name": "Osaka", "city_name": "Osaka"}]}
          ],
          "weather": [
            {"area_code": "130010",
             "hours": [{"weather_code": "100", "weather_name": "Sunny", "temperature": "21", "announce_time": "2025-05-01 09:00:00"},
                       {"weather_code": "200", "weather_name": "Cloudy", "temperature": "19", "announce_time": "2025-05-01 12:00:00"}],
             "weekly": [{"casual_weather_code": "100", "casual_weather_name": "Sunny", "high_temperature": "23", "low_temperature": "14", "rainfall_probability": "10", "announce_date": "2025-05-02"},
                        {"casual_weather_code": "300", "casual_weather_name": "Rain", "high_temperature": "18", "low_temperature": "13", "rainfall_probability": "80", "announce_date": "2025-05-03"}]},
            {"area_code": "270000",
             "hours": [{"weather_code": "100", "weather_name": "Sunny", "temperature": "23", "announce_time": "2025-05-01 09:00:00"}],
             "weekly": [{"casual_weather_code": "100", "casual_weather_name": "Sunny", "high_temperature": "25", "low_temperature": "15", "rainfall_probability": "0", "announce_date": "2025-05-02"}]}
          ],
          "moment_categories": [
            {"id": "4", "name": "MOMENT"},
            {"id": "41", "name": "MOMENT OFF SHOT", "parent": "4"}
          ],
          "writers": [
            {"id": 1, "name": "Sora", "image": "/images/128x128/writer-1.png", "categories": ["4", "41"], "publishable": true},
            {"id": 2, "name": "Riku", "image": "/images/128x128/writer-2.png", "categories": ["4"]}
          ],
          "moments": [
            {"blog_id": 9001, "category_id": "4", "writer_id": 1, "start_time": "now-4d 21:00", "title": "After rehearsal",
             "body": "Thank you for waiting!", "inspection_status": "1", "background_start_color": "#FFAA00", "background_end_color": "#FF5500", "text_color": "#FFFFFF",
             "media": [{"image": "/images/720x720/moment-9001-1.png"}],
             "likes": ["uid-hanako"], "reactions": {"uid-hanako": 1},
             "comments": [{"id": 1, "user_id": 101, "nick": "Hanako", "body": "Can't wait for the tour!", "created_time": "now-4d 21:10"}]},
            {"blog_id": 9002, "category_id": "41", "writer_id": 1, "start_time": "now-5d 19:00", "title": "Off shot",
             "body": "Studio lunch.", "inspection_status": "1", "background_start_color": "#00AAFF", "background_end_color": "#0055FF", "text_color": "#FFFFFF",
             "media": [{"image": "/images/720x720/moment-9002-1.png"}]},
            {"blog_id": 9005, "category_id": "4", "writer_id": 2, "start_time": "now-3d 20:00", "title": "Soundcheck",
             "body": "A few seconds from the soundcheck.", "inspection_status": "1", "background_start_color": "#FFAA00", "background_end_color": "#FF5500", "text_color": "#FFFFFF",
             "media": [{"movie": "/movies/moment-9005.wav", "encode_time": "00:03"}, {"image": "/images/720x1280/moment-9005-after.png"}]},
            {"blog_id": 9003, "category_id": "4", "writer_id": 2, "start_time": "now-2d 20:00", "title": "Hello",
             "body": "First moment from Riku.", "inspection_status": "1", "background_start_color": "#222222", "background_end_color": "#444444", "text_color": "#FFFFFF",
             "media": []},
            {"blog_id": 9004, "category_id": "4", "writer_id": 2, "start_time": "now-1d 20:00", "title": "Draft",
             "body": "Not sent yet.", "inspection_status": "0", "background_start_color": "#222222", "background_end_color": "#444444", "text_color": "#FFFFFF",
             "media": []}
          ],
          "ticket": {
            "project_code": "mga",
            "users": [
              {"user_id": 5001, "password": "hanako-pass", "uuid": "uuid-hanako", "uid": "uid-hanako", "familyname": "Yamada", "firstname": "Hanako", "nickname": "Hanako",
               "familyname_kana": "ヤマダ", "firstname_kana": "ハナコ", "tguard_id": "tg-5001", "plusmember_id": "pm-5001", "image_url": "/images/128x128/ticket-user-5001.png"},
              {"user_id": 5002, "password": "sora-pass", "uuid": "uuid-sora", "uid": "uid-sora", "familyname": "Aoi", "firstname": "Sora", "nickname": "Sora",
               "familyname_kana": "", "firstname_kana": "", "tguard_id": "tg-5002", "plusmember_id": "pm-5002", "image_url": "/images/128x128/ticket-user-5002.png"},
              {"user_id": 5003, "password": "ren-pass", "uuid": "uuid-ren", "uid": "uid-ren", "familyname": "Kato", "firstname": "Ren", "nickname": "Ren",
               "familyname_kana": "カトウ", "firstname_kana": "レン", "tguard_id": "tg-5003", "plusmember_id": "pm-5003", "image_url": "/images/128x128/ticket-user-5003.png"}
            ],
            "artists": [{"mst_artist_id": "A1", "name_visible": "The Band", "thumbnail_url": "/images/128x128/artist-a1.png"}],
            "tours": [
              {"mst_tour_id": 301, "mst_artist_id": "A1", "name": "Spring tour 2025", "name_visible": "Spring tour 2025",
               "image_url": "/images/750x420/tour-301.png", "list_thumbnail_url": "/images/320x180/tour-301-thumb.png", "list_thumbnail_margin_color": "#000000"}
            ],
            "concerts": [
              {"mst_concert_id": 401, "mst_tour_id": 301, "name": "Spring tour 2025: Osaka", "start": "now-30d 18:00", "open": "now-30d 17:00",
               "end": "now-30d 21:00", "venue_name": "Osaka Hall", "venue_latitude": "34.69", "venue_longitude": "135.50", "require_vaccination": 0, "concert_color": "3366CC"},
              {"mst_concert_id": 402, "mst_tour_id": 301, "name": "Spring tour 2025: Tokyo", "start": "now+14d 18:00", "open": "now+14d 17:00",
               "end": "now+14d 21:00", "venue_name": "Tokyo Hall", "venue_latitude": "35.68", "venue_longitude": "139.76", "require_vaccination": 0, "concert_color": "CC3366"},
              {"mst_concert_id": 403, "mst_tour_id": 301, "name": "Spring tour 2025: Tokyo (QR)", "start": "now-1h", "open": "now+2h",
               "end": "now+5h", "venue_name": "Tokyo Hall", "venue_latitude": "35.68", "venue_longitude": "139.76", "require_vaccination": 0, "concert_color": "CC3366"},
              {"mst_concert_id": 404, "mst_tour_id": 301, "name": "Spring tour 2025: Tokyo (smart)", "start": "now+3h", "open": "now+2h",
               "end": "now+6h", "venue_name": "Tokyo Hall", "venue_latitude": "35.68", "venue_longitude": "139.76", "require_vaccination": 0, "concert_color": "CC3366"},
              {"mst_concert_id": 405, "mst_tour_id": 301, "name": "Spring tour 2025: Tokyo (stamp)", "start": "now+3h", "open": "now+2h",
               "end": "now+6h", "venue_name": "Tokyo Hall", "venue_latitude": "35.68", "venue_longitude": "139.76", "require_vaccination": 0, "concert_color": "CC3366"}
            ],
            "stamps": [
              {"mst_stamp_id": 601, "stamp_passcode": "1234", "stamp_cancel_passcode": "9999", "stamp_image_url": "/images/200x200/stamp-601.png",
               "coordinate": [{"x": 10, "y": 10}, {"x": 190, "y": 190}, {"x": 190, "y": 10}]}
            ],
            "tickets": [
              {"mst_concert_id": 401, "precede_id": 1, "mst_stamp_id": 601, "mst_ticket_passcode": "1234", "mst_ticket_passcode_mirror": "5678",
               "seat_display_at": "now-37d 12:00", "stamp_start": "now-30d 15:00", "stamp_end": "now-30d 23:59:59", "ticket_price": 8800},
              {"mst_concert_id": 402, "precede_id": 2, "mst_stamp_id": 601, "mst_ticket_passcode": "1234", "mst_ticket_passcode_mirror": "5678",
               "seat_display_at": "now-7d 12:00", "stamp_start": "now+14d 15:00", "stamp_end": "now+14d 23:59:59", "ticket_price": 8800},
              {"mst_concert_id": 403, "precede_id": 3, "mst_stamp_id": 601, "mst_ticket_passcode": "1234", "mst_ticket_passcode_mirror": "5678", "stamp_type": 6,
               "seat_display_at": "now-7d 12:00", "stamp_start": "now-3h", "stamp_end": "now+8h", "ticket_price": 8800},
              {"mst_concert_id": 404, "precede_id": 4, "mst_stamp_id": 601, "mst_ticket_passcode": "1234", "mst_ticket_passcode_mirror": "5678", "stamp_type": 5,
               "seat_display_at": "now-7d 12:00", "stamp_start": "now-3h", "stamp_end": "now+8h", "ticket_price": 8800},
              {"mst_concert_id": 405, "precede_id": 5, "mst_stamp_id": 601, "mst_ticket_passcode": "1234", "mst_ticket_passcode_mirror": "5678",
               "seat_display_at": "now-7d 12:00", "stamp_start": "now-3h", "stamp_end": "now+8h", "ticket_price": 8800}
            ],
            "user_tickets": [
              {"user_ticket_id": 7001, "right_user_id": 5001, "user_id": 5001, "order_no": "ORD-1001", "branch_no": 1, "mst_concert_id": 401, "precede_id": 1,
               "opened": true, "stamped_at": "now-30d 17:30", "stamped_mst_id": "601", "seat": ["North", "1F", "A", "3", "12", "", "", ""], "fpid": 8001, "vp_status": 1},
              {"user_ticket_id": 7002, "right_user_id": 5001, "user_id": 5001, "order_no": "ORD-1002", "branch_no": 1, "mst_concert_id": 402, "precede_id": 2,
               "opened": false, "seat": ["East", "2F", "C", "8", "21", "", "", ""], "fpid": 8002, "vp_status": 1, "can_share_status": 1, "can_trade_flag": 1},
              {"user_ticket_id": 7003, "right_user_id": 5001, "user_id": 5001, "order_no": "ORD-1002", "branch_no": 2, "mst_concert_id": 402, "precede_id": 2,
               "opened": false, "seat": ["East", "2F", "C", "8", "22", "", "", ""], "can_share_status": 1, "can_distribute_status": 1, "can_return_flag": 1},
              {"user_ticket_id": 7004, "right_user_id": 5002, "user_id": 5002, "order_no": "ORD-2001", "branch_no": 1, "mst_concert_id": 402, "precede_id": 2,
               "opened": false, "seat": ["West", "1F", "B", "2", "5", "", "", ""], "share_code": "ss-7004", "distribution_code": "s-7004"},
              {"user_ticket_id": 7010, "right_user_id": 5002, "user_id": 5002, "order_no": "ORD-2002", "branch_no": 1, "mst_concert_id": 402, "precede_id": 2,
               "opened": true, "seat": ["West", "1F", "B", "2", "4", "", "", ""], "mirror": true},
              {"user_ticket_id": 7005, "right_user_id": 5003, "user_id": 5003, "order_no": "ORD-3001", "branch_no": 1, "mst_concert_id": 405, "precede_id": 5,
               "opened": true, "seat": ["West", "1F", "B", "2", "6", "", "", ""]},
              {"user_ticket_id": 7006, "right_user_id": 5003, "user_id": 5003, "order_no": "ORD-3002", "branch_no": 1, "mst_concert_id": 403, "precede_id": 3,
               "opened": true, "seat": ["West", "1F", "B", "2", "7", "", "", ""]},
              {"user_ticket_id": 7007, "right_user_id": 5003, "user_id": 5003, "order_no": "ORD-3003", "branch_no": 1, "mst_concert_id": 404, "precede_id": 4,
               "opened": true, "seat": ["West", "1F", "B", "2", "8", "", "", ""]},
              {"user_ticket_id": 7009, "right_user_id": 5003, "user_id": 5003, "order_no": "ORD-3003", "branch_no": 2, "mst_concert_id": 404, "precede_id": 4,
               "opened": true, "seat": ["West", "1F", "B", "2", "10", "", "", ""]},
              {"user_ticket_id": 7008, "right_user_id": 5003, "user_id": 5003, "order_no": "ORD-3004", "branch_no": 1, "mst_concert_id": 402, "precede_id": 2,
               "opened": true, "seat": ["West", "1F", "B", "2", "9", "", "", ""], "can_trade_flag": 1, "trading": true}
            ],
            "ticket_info": [{"order_no": "ORD-1001", "win_ticket_detail_sp_content": null}, {"order_no": "ORD-1002", "win_ticket_detail_sp_content": "Bring your ID to the gate."},
                            {"order_no": "ORD-2001", "win_ticket_detail_sp_content": null}, {"order_no": "ORD-2002", "win_ticket_detail_sp_content": null},
                            {"order_no": "ORD-3001", "win_ticket_detail_sp_content": null},
                            {"order_no": "ORD-3002", "win_ticket_detail_sp_content": null}, {"order_no": "ORD-3003", "win_ticket_detail_sp_content": null},
                            {"order_no": "ORD-3004", "win_ticket_detail_sp_content": null}],
            "color": {"updated_at": "2025-04-01 00:00:00", "body": "000000", "button1_color": "ffffff", "button1_background": "ea6114",
                      "button2_color": "ffffff", "button2_background": "3366cc", "tab_color": "ffffff", "tab_background": "333333",
                      "stamp_header_color": "222222", "stamp_background": "ea6114"}
          }
        }
        """;
}
