/*
 * Stand-in for the IntelliJ Platform's TokenSet: a set of element types.
 */
package com.intellij.psi.tree;

import com.intellij.psi.TokenType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TokenSet {
    public static final TokenSet EMPTY = create();
    public static final TokenSet WHITE_SPACE = create(TokenType.WHITE_SPACE);

    private final Set<IElementType> types;

    private TokenSet(Set<IElementType> types) {
        this.types = types;
    }

    public static TokenSet create(IElementType... types) {
        return new TokenSet(new HashSet<>(List.of(types)));
    }

    public static TokenSet orSet(TokenSet... sets) {
        Set<IElementType> all = new HashSet<>();
        for (TokenSet set : sets) {
            all.addAll(set.types);
        }
        return new TokenSet(all);
    }

    public boolean contains(IElementType type) {
        return type != null && types.contains(type);
    }
}
