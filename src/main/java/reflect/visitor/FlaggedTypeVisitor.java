/*
 * Fixes the visitor's enabled answer to a flag chosen at construction, which matchesPrefix falls
 * back to; the other abstract callbacks throw AbstractMethodError when reached.
 */
package reflect.visitor;

import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class FlaggedTypeVisitor extends TypeVisitor {

    public final boolean flag;

    /**
     * A TypeContext is not an int, so this resolves to the Object constructor and the context
     * becomes the shared state.
     */
    public FlaggedTypeVisitor(TypeContext context, boolean flag) {
        super(context);
        this.flag = flag;
    }

    @Override
    public final boolean isEnabled() {
        return flag;
    }

    // this visitor has no implementation of the following methods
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
