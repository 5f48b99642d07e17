/*
 * Looks variables up by name in the map it was given; getVariable returns null for an unknown
 * name.
 */
package controller;

import java.util.Map;

import variables.Variable;

/** Holds the variables by name. */
public final class VariableController {
    private final Map<String, Variable> variables;

    public VariableController(Map<String, Variable> variables) {
        this.variables = variables;
    }

    public Variable getVariable(String name) {
        return variables.get(name);
    }
}
