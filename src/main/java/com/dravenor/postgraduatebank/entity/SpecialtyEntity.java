/*
 * Models a specialty tree three levels deep: SpecialtyEntity holds ChildrenDTO nodes, and each
 * ChildrenDTO holds ChildrenDTOD leaves. Each level writes its id, then its name, then its child
 * list (except at the leaf) to a Parcel, and its protected Parcel constructor reads them back in
 * that order, so the whole tree fits into a Bundle. Only the top level has a public constructor
 * and setters.
 */
package com.dravenor.postgraduatebank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The three-level specialty tree of getDepartments. The pickers also build flat entries with the
 * setters to show any level as a list of SpecialtyEntity. Parcelable because the tree is handed to
 * SpecialtyMainFragment in its arguments.
 */
public class SpecialtyEntity implements Parcelable {
    private int id;
    private String name;
    private List<ChildrenDTO> children;

    /**
     * Lets callers build a flat entry with setId and setName; children stays null in that case.
     */
    public SpecialtyEntity() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, and reordering either side shifts
     * every later read. createTypedArrayList rebuilds the child list through ChildrenDTO.CREATOR.
     */
    protected SpecialtyEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        children = in.createTypedArrayList(ChildrenDTO.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // writeTypedList also records a null list, and createTypedArrayList returns null for it,
        // so an entry built with the setters keeps null children after the trip.
        dest.writeTypedList(children);
    }

    /**
     * Android looks this field up when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<SpecialtyEntity> CREATOR = new Creator<SpecialtyEntity>() {
        @Override
        public SpecialtyEntity createFromParcel(Parcel in) {
            return new SpecialtyEntity(in);
        }

        @Override
        public SpecialtyEntity[] newArray(int size) {
            return new SpecialtyEntity[size];
        }
    };

    /**
     * Middle level of the tree; it has no public constructor and no setters, so code outside the
     * class cannot build or change one.
     */
    public static class ChildrenDTO implements Parcelable {
        private int id;
        private String name;
        private List<ChildrenDTOD> children;

        protected ChildrenDTO(Parcel in) {
            id = in.readInt();
            name = in.readString();
            children = in.createTypedArrayList(ChildrenDTOD.CREATOR);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenDTOD> getChildren() {
            return children;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeTypedList(children);
        }

        public static final Creator<ChildrenDTO> CREATOR = new Creator<ChildrenDTO>() {
            @Override
            public ChildrenDTO createFromParcel(Parcel in) {
                return new ChildrenDTO(in);
            }

            @Override
            public ChildrenDTO[] newArray(int size) {
                return new ChildrenDTO[size];
            }
        };

        /**
         * Leaf level: only id and name are parcelled, so the recursion of writeTypedList and
         * createTypedArrayList ends here.
         */
        public static class ChildrenDTOD implements Parcelable {
            private int id;
            private String name;

            protected ChildrenDTOD(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }

            public static final Creator<ChildrenDTOD> CREATOR = new Creator<ChildrenDTOD>() {
                @Override
                public ChildrenDTOD createFromParcel(Parcel in) {
                    return new ChildrenDTOD(in);
                }

                @Override
                public ChildrenDTOD[] newArray(int size) {
                    return new ChildrenDTOD[size];
                }
            };
        }
    }
}
