/*
 * Carries a single VariableController reference, fixed at construction and publicly readable.
 */
package expression;

import controller.VariableController;

public final class ExpressionContext {
    public final VariableController variableController;

    public ExpressionContext(VariableController variableController) {
        this.variableController = variableController;
    }
}
