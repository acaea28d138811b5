/*
 * Tests a source and destination pair against two patterns, where "*" accepts any value and any
 * other pattern must equal the value exactly.
 */
package app.rules;

import android.text.TextUtils;

import rules.CardIdPage;

public final class WildcardRule {

    public CardIdPage callback;
    public String sourcePattern;
    public String targetPattern;

		//判断两个值是否都符合规则，"*" 匹配任意值
    public final boolean matches(String src, String dst) {
				String mPattern = this.sourcePattern;
        // For example, source "*" with target "b" matches ("x", "b") but not ("x", "c"); a null
        // pattern matches only a null value.
        if (TextUtils.equals(mPattern, "*") || TextUtils.equals(mPattern, src)) {
            mPattern = this.targetPattern;
            if (TextUtils.equals(mPattern, "*") || TextUtils.equals(mPattern, dst)) {
                return true;
            }
        }
        return false;
    }
}
