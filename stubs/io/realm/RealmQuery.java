// Stand-in for Realm Java's io.realm.RealmQuery (see RealmStore): conditions on the fields of one
// model class, named as the code names them (a dotted name follows a link or a list). Conditions
// are joined by AND; not() negates the next condition. Results are sorted by RealmResults.sort.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        // Only the part of the path before the first dot is checked against the class here. Realm
        // Java checks the whole path when the condition is added. Here a wrong name after a dot
        // throws only when rows are matched, through RealmStore.valueOf, and never if the table
        // has no rows.
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Predicate<Object> predicate = row -> matches(RealmStore.valueOf(row, fieldName), test);
        if (negateNext) {
            predicate = predicate.negate();
            negateNext = false;
        }
        conditions.add(predicate);
        return this;
    }

    /** A value reached through a list matches when any of its values does. */
    private static boolean matches(Object value, Predicate<Object> test) {
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (test.test(element)) return true;
            }
            return false;
        }
        return test.test(value);
    }

    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        if (stored instanceof Date && value instanceof Date) return ((Date) stored).getTime() == ((Date) value).getTime();
        return Objects.equals(stored, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, stored -> !same(stored, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return condition(fieldName, stored -> stored != null && stored.toString().contains(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<Object> set = new HashSet<>(Arrays.asList(values));
        return condition(fieldName, set::contains);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, stored -> {
            for (Integer value : values) {
                if (same(stored, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    private void sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
    }

    /** A live result: it follows the store as it changes. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A copy of this query with other sort orders, for RealmResults.sort. */
    RealmQuery<E> resorted(String[] fieldNames, Sort[] orders) {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz);
        copy.conditions.addAll(conditions);
        for (int i = 0; i < fieldNames.length; i++) copy.sort(fieldNames[i], orders[i]);
        return copy;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.store().table(clazz)) {
            if (test(row)) rows.add((E) row);
        }
        if (!sortFields.isEmpty()) rows.sort(comparator());
        return rows;
    }

    private boolean test(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<E> comparator() {
        Comparator<E> result = (a, b) -> 0;
        for (int i = 0; i < sortFields.size(); i++) {
            String name = sortFields.get(i);
            // Nulls come first in ascending order.
            Comparator<E> byField = (a, b) -> {
                Object x = RealmStore.valueOf(a, name);
                Object y = RealmStore.valueOf(b, name);
                if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
                return ((Comparable) x).compareTo(y);
            };
            result = result.thenComparing(sortOrders.get(i) == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return result;
    }
}
