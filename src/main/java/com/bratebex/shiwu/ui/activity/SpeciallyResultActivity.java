/*
 * Effects grid's result screen, the same as AiResultActivity except for its class name.
 */
package com.bratebex.shiwu.ui.activity;

public class SpeciallyResultActivity extends AiResultActivity {
}
