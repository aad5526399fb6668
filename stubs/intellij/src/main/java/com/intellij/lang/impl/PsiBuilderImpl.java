/*
 * Stand-in for the IntelliJ Platform's PsiBuilder implementation. A marker spans the tokens read
 * after mark() and before done(), whitespace and comments at its edges left out. The tree is a file
 * node over all the text; the marker done last is that node if it has its type; the others nest by
 * the order they were started and done in; tokens outside them, the unread rest included, are leaves.
 */
package com.intellij.lang.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiBuilder;
import com.intellij.lexer.Lexer;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PsiBuilderImpl implements PsiBuilder {
    private final ParserDefinition definition;
    private final String text;
    private final TokenSet skipped;
    private final List<IElementType> types = new ArrayList<>();
    /** The start offset of each token, then the text's length. */
    private final List<Integer> starts = new ArrayList<>();
    private final List<M> markers = new ArrayList<>();
    private int pos;
    private int doneCount;

    public PsiBuilderImpl(ParserDefinition definition, Lexer lexer, CharSequence text) {
        this.definition = definition;
        this.text = text.toString();
        skipped = TokenSet.orSet(definition.getWhitespaceTokens(), definition.getCommentTokens());
        int at = 0;
        for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
            int s = lexer.getTokenStart();
            if (s < at || lexer.getTokenEnd() <= s) {
                break;
            }
            token(TokenType.BAD_CHARACTER, at, s);
            token(lexer.getTokenType(), s, lexer.getTokenEnd());
            at = lexer.getTokenEnd();
        }
        token(TokenType.BAD_CHARACTER, at, text.length());
        starts.add(text.length());
    }

    private void token(IElementType type, int start, int end) {
        if (start < end) {
            types.add(type);
            starts.add(start);
        }
    }

    private int skip(int i) {
        while (i < types.size() && skipped.contains(types.get(i))) {
            i++;
        }
        return i;
    }

    @Override
    public IElementType getTokenType() {
        return lookAhead(0);
    }

    @Override
    public String getTokenText() {
        return eof() ? null : text.substring(starts.get(pos), starts.get(pos + 1));
    }

    @Override
    public void advanceLexer() {
        if (!eof()) {
            pos++;
        }
    }

    @Override
    public boolean eof() {
        return getTokenType() == null;
    }

    @Override
    public Marker mark() {
        M m = new M(skip(pos));
        markers.add(m);
        return m;
    }

    @Override
    public void error(String message) {
        mark().error(message);
    }

    @Override
    public IElementType lookAhead(int steps) {
        int i = pos = skip(pos);
        for (int n = 0; n < steps && i < types.size(); n++) {
            i = skip(i + 1);
        }
        return i < types.size() ? types.get(i) : null;
    }

    @Override
    public ASTNode getTreeBuilt() {
        M file = new M(0);
        file.end = types.size();
        file.type = definition.getFileNodeType();
        file.seq = Integer.MAX_VALUE;
        Deque<M> open = new ArrayDeque<>(List.of(file));
        for (M m : markers) {
            if (m.type != null && !(m.seq == doneCount && m.type == file.type)) {
                while (open.peek().seq < m.seq) {
                    open.pop();
                }
                open.peek().kids.add(m);
                open.push(m);
            }
        }
        return node(file, 0, types.size());
    }

    private ASTNode node(M marker, int from, int to) {
        ASTNode node = new ASTNode(marker.type, text, starts.get(from), starts.get(to));
        int at = from;
        for (M kid : marker.kids) {
            int start = Math.min(Math.max(kid.start, at), to);
            leaves(node, at, start);
            at = Math.min(Math.max(kid.end, start), to);
            node.addChild(node(kid, start, at));
        }
        leaves(node, at, to);
        if (marker.type == TokenType.ERROR_ELEMENT) {
            node.setPsi(new ErrorElement(node, marker.error));
        } else if (marker.seq != Integer.MAX_VALUE) {
            node.setPsi(definition.createElement(node));
        }
        return node;
    }

    private void leaves(ASTNode parent, int from, int to) {
        for (int i = from; i < to; i++) {
            ASTNode leaf = new ASTNode(types.get(i), text, starts.get(i), starts.get(i + 1));
            // Leaves get an ASTWrapperPsiElement here, whereas in IntelliJ a leaf token is its own
            // LeafPsiElement.
            leaf.setPsi(new ASTWrapperPsiElement(leaf));
            parent.addChild(leaf);
        }
    }

    private class M implements Marker {
        private final int start;
        private final List<M> kids = new ArrayList<>();
        private int end;
        private int seq;
        private IElementType type;
        private String error;

        M(int start) {
            this.start = start;
        }

        @Override
        public Marker precede() {
            M m = new M(start);
            markers.add(markers.lastIndexOf(this), m);
            return m;
        }

        @Override
        public void done(IElementType type) {
            end = Math.max(pos, start);
            while (end > start && skipped.contains(types.get(end - 1))) {
                end--;
            }
            this.type = type;
            seq = ++doneCount;
        }

        @Override
        public void drop() {
            markers.remove(this);
        }

        @Override
        public void rollbackTo() {
            pos = start;
            markers.subList(markers.lastIndexOf(this), markers.size()).clear();
        }

        @Override
        public void error(String message) {
            error = message;
            done(TokenType.ERROR_ELEMENT);
        }
    }

    private static class ErrorElement extends ASTWrapperPsiElement implements PsiErrorElement {
        private final String errorDescription;

        ErrorElement(ASTNode node, String errorDescription) {
            super(node);
            this.errorDescription = errorDescription;
        }

        @Override
        public String getErrorDescription() {
            return errorDescription;
        }
    }
}
