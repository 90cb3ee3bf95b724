/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;
import org.apache.commons.jexl3.introspection.JexlPermissions;

/**
 * A JDOQL query over the live instances of the store. The candidates are the instances of
 * the query's class, each declared variable ranges over the instances of its type and the
 * parameters bind in declared order. Filter, result and ordering expressions are evaluated
 * with JEXL, `this` bound to the candidate; navigation through null gives null, and a row
 * whose result is null is left out, as EJB QL's paths join.
 */
public class Query {
    private static final JexlEngine JEXL = new JexlBuilder()
            .permissions(JexlPermissions.UNRESTRICTED).strict(false).create();
    private static final Pattern AGGREGATE = Pattern.compile("(sum|avg)\\((.*)\\)");

    private Class<?> candidateClass;
    private String filter = "true";
    private String parameters = "";
    private String variables = "";
    private String result = "this";
    private String ordering = "";

    Query() {
    }

    Query(Query compiled) {
        candidateClass = compiled.candidateClass;
        filter = compiled.filter;
        parameters = compiled.parameters;
        variables = compiled.variables;
        result = compiled.result;
        ordering = compiled.ordering;
    }

    public void setClass(Class candidateClass) {
        this.candidateClass = candidateClass;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void declareParameters(String parameters) {
        this.parameters = parameters;
    }

    public void declareVariables(String variables) {
        this.variables = variables;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /** Every instance is in memory already. */
    public void setPrefetchEnabled(boolean prefetch) {
    }

    public void compile() {
        JEXL.createExpression(jexl(filter));
    }

    public Object execute() {
        return executeWithArray();
    }

    /**
     * The result of each match, ordered; `distinct` keeps first occurrences; `sum(x)` and
     * `avg(x)` give a Double, null over no rows.
     */
    public Object executeWithArray(Object... values) {
        MapContext context = new MapContext();
        List<String[]> declared = declarations(parameters, ",");
        for (int i = 0; i < declared.size(); i++) {
            context.set(declared.get(i)[1], values[i]);
        }
        Matcher aggregate = AGGREGATE.matcher(result);
        boolean distinct = result.startsWith("distinct ");
        String value = aggregate.matches() ? aggregate.group(2) : distinct ? result.substring("distinct ".length()) : result;
        List<String[]> orderings = declarations(ordering, ",");
        List<JexlExpression> expressions = new ArrayList<>();
        expressions.add(JEXL.createExpression(jexl(value)));
        for (String[] key : orderings) {
            expressions.add(JEXL.createExpression(jexl(key[0])));
        }
        JexlExpression condition = JEXL.createExpression(jexl(filter));
        List<String[]> variableDeclarations = declarations(variables, ";");
        List<Object[]> rows = new ArrayList<>();
        for (PersistenceCapable candidate : PersistenceManager.instancesOf(candidateClass)) {
            context.set("this", candidate);
            match(context, variableDeclarations, 0, condition, expressions, rows);
        }
        Comparator<Object[]> order = (a, b) -> 0;
        for (int i = 0; i < orderings.size(); i++) {
            int column = i + 1;
            Comparator<Object[]> byKey = Comparator.comparing(row -> (Comparable<Object>) row[column],
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(orderings.get(i)[1].equals("descending") ? byKey.reversed() : byKey);
        }
        rows.sort(order);
        List<Object> results = new ArrayList<>();
        rows.forEach(row -> results.add(row[0]));
        if (aggregate.matches()) {
            double sum = results.stream().mapToDouble(number -> ((Number) number).doubleValue()).sum();
            return results.isEmpty() ? null : aggregate.group(1).equals("sum") ? sum : sum / results.size();
        }
        return distinct ? new ArrayList<>(new LinkedHashSet<>(results)) : results;
    }

    /** Binds the variables from the next one on to each live instance of their types. */
    private void match(MapContext context, List<String[]> variables, int next, JexlExpression condition,
            List<JexlExpression> expressions, List<Object[]> rows) {
        if (next < variables.size()) {
            String[] variable = variables.get(next);
            for (PersistenceCapable pc : PersistenceManager.instancesOf(type(variable[0]))) {
                context.set(variable[1], pc);
                match(context, variables, next + 1, condition, expressions, rows);
            }
        } else if (Boolean.TRUE.equals(condition.evaluate(context))) {
            Object[] row = expressions.stream().map(expression -> expression.evaluate(context)).toArray();
            if (row[0] != null) {
                rows.add(row);
            }
        }
    }

    private Class<?> type(String name) {
        try {
            return Class.forName(name, true, candidateClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new JDOUserException("No class " + name + " for a query variable.");
        }
    }

    /** JDOQL's logical & and | are JEXL's && and ||. */
    private static String jexl(String jdoql) {
        return jdoql.replaceAll("(?<![&|])([&|])(?![&|])", "$1$1");
    }

    /** "type name, type name, " or "expression ascending, ..." as pairs of first part and last word. */
    private static List<String[]> declarations(String declarations, String separator) {
        List<String[]> pairs = new ArrayList<>();
        for (String declaration : declarations.split(separator)) {
            String trimmed = declaration.trim();
            if (!trimmed.isEmpty()) {
                int space = trimmed.lastIndexOf(' ');
                pairs.add(new String[] {trimmed.substring(0, space).trim(), trimmed.substring(space + 1)});
            }
        }
        return pairs;
    }
}
