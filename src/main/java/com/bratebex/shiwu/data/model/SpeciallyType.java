/*
 * Tool types of the effects grid; each nested ID indexes specially_types, so SpeciallyType(1) is
 * named "Style transfer" in the tests.
 */
package com.bratebex.shiwu.data.model;

import com.bratebex.shiwu.R;

public class SpeciallyType extends ToolType {

    public interface Colourize { int ID = 0; }
    public interface StyleTrans { int ID = 1; }
    public interface SelfieAnime { int ID = 2; }

    public SpeciallyType(int id) {
        super(id, R.array.specially_types);
    }
}
