/*
 * Tool types of the recognition grid; each nested ID indexes ai_types and, as the tests show,
 * equals the tile's position in its grid.
 */
package com.bratebex.shiwu.data.model;

import com.bratebex.shiwu.R;

public class AiType extends ToolType {

    public interface Animal { int ID = 0; }
    public interface Plant { int ID = 1; }
    public interface Ingredient { int ID = 2; }
    public interface Redwine { int ID = 3; }
    public interface Dish { int ID = 4; }

    public AiType(int id) {
        super(id, R.array.ai_types);
    }
}
