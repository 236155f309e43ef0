package com.ms.engage.Cache;

import com.ms.engage.ui.schedule.ScheduleTabModel;

import java.util.Comparator;

/**
 * Orders the app's lists by one field, chosen by a code: 11 colleagues by presence (online first,
 * offline last, then by name), 12 colleagues by name ignoring case, 13 schedule tabs by their
 * sequence number.
 */
public final class SortComparators {

    public static final int COLLEAGUE_PRESENCE = 11;
    public static final int COLLEAGUE_NAME = 12;
    public static final int SCHEDULE_TAB_SEQUENCE = 13;

    private SortComparators() {
    }

    public static final class FieldComparator implements Comparator<Object> {

        private final int field;

        public FieldComparator(int field) {
            this.field = field;
        }

        @Override
        public int compare(Object left, Object right) {
            switch (field) {
                case COLLEAGUE_PRESENCE: {
                    int byPresence = Integer.compare(presenceRank((EngageUser) left), presenceRank((EngageUser) right));
                    return byPresence != 0 ? byPresence : byName((EngageUser) left, (EngageUser) right);
                }
                case SCHEDULE_TAB_SEQUENCE:
                    return Long.compare(number(((ScheduleTabModel) left).getSequence()),
                            number(((ScheduleTabModel) right).getSequence()));
                case COLLEAGUE_NAME:
                default:
                    return byName((EngageUser) left, (EngageUser) right);
            }
        }

        /** Online (1) first, then the other states in code order, offline (0) last. */
        private static int presenceRank(EngageUser user) {
            if (user.presence == 1) return 0;
            if (user.presence == 0) return Integer.MAX_VALUE;
            return user.presence;
        }

        private static int byName(EngageUser left, EngageUser right) {
            String a = left.name != null ? left.name : "";
            String b = right.name != null ? right.name : "";
            return a.compareToIgnoreCase(b);
        }

        private static long number(String value) {
            if (value == null) return Long.MAX_VALUE;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return Long.MAX_VALUE;
            }
        }
    }
}
