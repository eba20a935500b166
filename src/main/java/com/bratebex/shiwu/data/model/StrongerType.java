/*
 * Tool types of the enhancement grid; each nested ID indexes stronger_types, so StrongerType(4)
 * gets the fifth name, "Definition enhance" in the tests, and sits at tile 4.
 */
package com.bratebex.shiwu.data.model;

import com.bratebex.shiwu.R;

public class StrongerType extends ToolType {

    public interface Dehaze { int ID = 0; }
    public interface ContrastEnhance { int ID = 1; }
    public interface QualityEnhance { int ID = 2; }
    public interface StretchRestore { int ID = 3; }
    public interface DefinitionEnhance { int ID = 4; }

    public StrongerType(int id) {
        super(id, R.array.stronger_types);
    }
}
