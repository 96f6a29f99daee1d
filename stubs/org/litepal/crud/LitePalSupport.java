// Stands in for LitePal's org.litepal.crud.LitePalSupport (served by no registry here): the base
// of the entity models, saving and updating the model's own row.
package org.litepal.crud;

import org.litepal.LitePal;
import org.litepal.ModelTable;

public class LitePalSupport {

    /** Inserts this model as a new row and puts the new row id into its id field, if it has one. */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        long rowId = LitePal.getDatabase().insert(table.name, null, table.values(this));
        if (rowId == -1) {
            return false;
        }
        table.setId(this, rowId);
        return true;
    }

    /** Writes every stored field of this model into the row with that id. */
    public int update(long id) {
        ModelTable table = ModelTable.of(getClass());
        return LitePal.getDatabase().update(table.name, table.values(this), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
