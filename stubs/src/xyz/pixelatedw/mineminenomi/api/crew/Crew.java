// Stand-in for Mine Mine no Mi's Crew.
package xyz.pixelatedw.mineminenomi.api.crew;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Crew {
    private final String name;
    private final List<Member> members = new ArrayList<>();

    public Crew(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Member> getMembers() {
        return members;
    }

    public Crew addMember(UUID uuid) {
        members.add(new Member(uuid));
        return this;
    }

    public static class Member {
        private final UUID uuid;

        public Member(UUID uuid) {
            this.uuid = uuid;
        }

        public UUID getUUID() {
            return uuid;
        }
    }
}
