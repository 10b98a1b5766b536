/*
 * Holds one user action record as plain fields, with one getter and one setter per field. Most
 * fields start with a non-null default: strings as empty text, the two timestamps and both
 * durations as 0, scene as 2 and video_record as 1. Only vip_first_at and expiration_date start as
 * null, so readers of those two must handle null, while the rest read as empty or zero until set.
 * Setters store whatever they are given, null included, with no checks.
 */
package com.lordarix.xingju.data.response.action;

public class UserActionBean {
    private String uid = "";
    private String link_id = "";
    private String register_time = "";
    /**
     * Has no initializer, so this field and expiration_date read as null until set.
     */
    private String vip_first_at;
    private String expiration_date;
    private String open_time = "";
    /**
     * Login and logout times are long numbers while open_time is text, so the two kinds of time
     * cannot be compared without conversion.
     */
    private long login_timestamp = 0L;
    private long logout_time_stamp = 0L;
    private int duration = 0;
    private int stay_duration = 0;
    /**
     * Starts at 2 rather than 0, so a record that never sets scene still reports 2.
     */
    private int scene = 2;
    private String created_time = "";
    private String created_at = "";
    private String device_type = "";
    /**
     * Starts at 1, so it reads as 1 unless a caller sets it.
     */
    private int video_record = 1;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public long getLogin_timestamp() {
        return login_timestamp;
    }

    public void setLogin_timestamp(long login_timestamp) {
        this.login_timestamp = login_timestamp;
    }

    public long getLogout_time_stamp() {
        return logout_time_stamp;
    }

    public void setLogout_time_stamp(long logout_time_stamp) {
        this.logout_time_stamp = logout_time_stamp;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getStay_duration() {
        return stay_duration;
    }

    public void setStay_duration(int stay_duration) {
        this.stay_duration = stay_duration;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getVideo_record() {
        return video_record;
    }

    public void setVideo_record(int video_record) {
        this.video_record = video_record;
    }

    public String getVip_first_at() {
        return vip_first_at;
    }

    public void setVip_first_at(String vip_first_at) {
        this.vip_first_at = vip_first_at;
    }
}
