/*
 * TypeVisitor subclass built with a maximum depth. Its enabled check, error reporting,
 * type-variable visit and wildcard visit all throw AbstractMethodError, so any call to one of them
 * fails at run time.
 */
package app.shimmer;

import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import reflect.visitor.TypeVisitor;

public final class ShimmerEvaluator extends TypeVisitor {

    public ShimmerEvaluator(final int maxDepth) {
        super(maxDepth);
    }

    // this visitor has no implementation of the following methods
    @Override
    public boolean isEnabled() {
        throw new AbstractMethodError();
    }

    @Override
    public void reportError(String reason) {
        throw new AbstractMethodError();
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> type) {
        throw new AbstractMethodError();
    }

    @Override
    public void visitWildcard(WildcardType type) {
        throw new AbstractMethodError();
    }
}
