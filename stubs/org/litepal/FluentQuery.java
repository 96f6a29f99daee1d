// Stands in for LitePal's org.litepal.FluentQuery (served by no registry here): the query that
// LitePal.where(...) returns.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (conditions.length == 0) {
            return ModelTable.of(modelClass).query(modelClass, null, null, null);
        }
        return ModelTable.of(modelClass).query(modelClass, conditions[0], LitePal.args(conditions), null);
    }
}
