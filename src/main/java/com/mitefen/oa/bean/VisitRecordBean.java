/*
 * Collects visit and talk figures as strings through setters and exports them as a map under
 * snake_case keys.
 */
package com.mitefen.oa.bean;

import java.util.HashMap;
import java.util.Map;

public class VisitRecordBean {

    private String this_date;
    private String visit_intent;
    private String visit_count;
    private String talk_count;
    private String talk_intent;
    private String talk_valid;

    public void setTheDate(String this_date) {
        this.this_date = this_date;
    }

    public void setVisitIntent(String visit_intent) {
        this.visit_intent = visit_intent;
    }

    public void setVisitCount(String visit_count) {
        this.visit_count = visit_count;
    }

    public void setTalkCount(String talk_count) {
        this.talk_count = talk_count;
    }

    public void setTalkIntent(String talk_intent) {
        this.talk_intent = talk_intent;
    }

    public void setTalkValid(String talk_valid) {
        this.talk_valid = talk_valid;
    }

    /**
     * Builds a new HashMap on each call with all six keys, holding null for any field that was
     * never set, since HashMap allows null values; this_date is exported under the_date, matching
     * setTheDate.
     */
    public Map<String, String> toMap() {
        Map<String, String> data = new HashMap<>();
        data.put("the_date", this_date);
        data.put("visit_intent", visit_intent);
        data.put("visit_count", visit_count);
        data.put("talk_count", talk_count);
        data.put("talk_intent", talk_intent);
        data.put("talk_valid", talk_valid);
        return data;
    }
}
