package app.shimmer;

import reflect.visitor.TypeVisitor;

/**
 * Adds nothing to TypeVisitor. It only passes the maximum depth through.
 */
public final class ShimmerEvaluator extends TypeVisitor {

    public ShimmerEvaluator(final int maxDepth) {
        super(maxDepth);
    }
}
