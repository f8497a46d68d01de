/*
 * Gson-mapped usage counts: the "app" object fills AppUsage and the "crm" object fills CrmUsage.
 * Both are read-only. A missing object leaves its getter returning null, and a missing number
 * reads as 0.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class UsageSummary {
    @SerializedName("app")
    private AppUsage appUsage;

    @SerializedName("crm")
    private CrmUsage crmUsage;

    public AppUsage getAppUsage() {
        return appUsage;
    }

    public CrmUsage getCrmUsage() {
        return crmUsage;
    }

    public static class AppUsage {
        @SerializedName("active")
        private int active;

        @SerializedName("danger")
        private int danger;

        @SerializedName("expiring")
        private int expiring;

        @SerializedName("expired")
        private int expired;

        public int getActive() {
            return active;
        }

        public int getDanger() {
            return danger;
        }

        public int getExpiring() {
            return expiring;
        }

        public int getExpired() {
            return expired;
        }

        /**
         * Returns the largest of the four counts, starting from active and replacing it only on a
         * strictly greater value. Active 3, danger 7, expiring 5 and expired 2 give 7, and all
         * zeros give 0.
         */
        public int getMaxCount() {
            int max = active;

            if (danger > max) {
                max = danger;
            }
            if (expiring > max) {
                max = expiring;
            }
            if (expired > max) {
                max = expired;
            }

            return max;
        }
    }

    public static class CrmUsage {

        @SerializedName("all")
        private int all;

        @SerializedName("used")
        private int used;

        /**
         * Taken from the JSON as sent, not computed from used and all.
         */
        @SerializedName("percentage")
        private int percentage;

        public int getAll() {
            return all;
        }

        public int getUsed() {
            return used;
        }

        public int getPercentage() {
            return percentage;
        }
    }
}
