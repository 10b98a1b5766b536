/*
 * Holds one theater action record as plain fields, with one getter and one setter per field and no
 * checks or conversion. Identifiers, counts and durations are ints, while every time value is kept
 * as a string, so callers handle any date parsing or formatting. Values are only stored and
 * returned, so any field can be read before it is set.
 */
package com.lordarix.xingju.data.response.action;

public class TheaterActionBean {
    /**
     * Int fields that are never set read as 0, so a theater_id of 0 cannot be told apart from an
     * unset id.
     */
    private int theater_id;
    /**
     * String fields start as null, unlike the empty-string defaults in UserActionBean.
     */
    private String name;
    private String uid;
    private String register_time;
    private String vip_first_at;
    private String expiration_date;
    private int scene;
    private String created_time;
    private String created_at;

    private int from_type;
    private String from_type_id;
    private int duration;
    /**
     * The explicit 0 matches the Java default for an int, so a set or unset value both read as 0
     * here.
     */
    private int complete = 0;
    private int num;

    public int getComplete() {
        return complete;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setComplete(int complete) {
        this.complete = complete;
    }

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

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public String getFrom_type_id() {
        return from_type_id;
    }

    public void setFrom_type_id(String from_type_id) {
        this.from_type_id = from_type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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

    public int getTheater_id() {
        return theater_id;
    }

    public void setTheater_id(int theater_id) {
        this.theater_id = theater_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVip_first_at() {
        return vip_first_at;
    }

    public void setVip_first_at(String vip_first_at) {
        this.vip_first_at = vip_first_at;
    }
}
