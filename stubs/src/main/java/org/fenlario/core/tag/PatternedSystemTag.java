// Stand-in of the management node: system tags of one format, read from the SystemTagVO table.
package org.fenlario.core.tag;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fenlario.core.db.Q;

/**
 * A format such as "securityGroupUuid::{securityGroupUuid}": the text outside braces must match
 * as it is, each {token} stands for a value. A resource's tags are the SystemTagVO rows of its
 * uuid and entity class that match the format.
 */
public class PatternedSystemTag {
    private static final Pattern TOKEN = Pattern.compile("\\{([^}]+)\\}");

    private final Class<?> resourceClass;
    private final Pattern pattern;
    private final List<String> tokens = new ArrayList<>();

    public PatternedSystemTag(String tagFormat, Class<?> resourceClass) {
        this.resourceClass = resourceClass;
        StringBuilder regex = new StringBuilder();
        Matcher m = TOKEN.matcher(tagFormat);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(tagFormat.substring(last, m.start()))).append("(.+?)");
            tokens.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(tagFormat.substring(last)));
        this.pattern = Pattern.compile(regex.toString());
    }

    public boolean hasTag(String resourceUuid) {
        return firstMatch(resourceUuid) != null;
    }

    /**
     * The value of the token in the first matching tag of the resource; null if it has none.
     */
    public String getTokenByResourceUuid(String resourceUuid, String token) {
        Matcher m = firstMatch(resourceUuid);
        int i = tokens.indexOf(token);
        return m == null || i < 0 ? null : m.group(i + 1);
    }

    private Matcher firstMatch(String resourceUuid) {
        List<SystemTagVO> tags = Q.New(SystemTagVO.class)
                .eq(SystemTagVO_.resourceUuid, resourceUuid)
                .eq(SystemTagVO_.resourceType, resourceClass.getSimpleName())
                .list();
        for (SystemTagVO tag : tags) {
            Matcher m = pattern.matcher(tag.getTag());
            if (m.matches()) {
                return m;
            }
        }
        return null;
    }
}
