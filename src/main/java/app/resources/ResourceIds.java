/*
 * Defines a set of constant integer tables, each a public static final int[] with no key or label
 * beside its values, so the only way to reach an entry is by its index. The class has no methods;
 * all its content is field initializers. Java runs those initializers once, in declaration order,
 * when the class is first initialized, and from then on every reader shares the single array held
 * by each field. The final modifier fixes only the reference, so a value written into an element
 * is seen by all users of that field. Values fall into two bands, one near 16.84 million and one
 * near 2.13 billion. Within a table, inserting or removing an entry moves every later entry to a
 * new index.
 */
package app.resources;

/**
 * Styleable attribute id arrays.
 */
public final class ResourceIds {

    /**
     * Twenty-nine upper-band entries in ascending order: index 0 holds 2130968670 and index 28
     * holds 2130969962. Many of these values recur in other tables; 2130969034, for example, is
     * also the single entry of STYLEABLE_63. Each field is its own array, so changing one table
     * leaves the others as they are.
     */
    public static final int[] STYLEABLE_0 = new int[] {

        2130968670, 2130968677, 2130968678, 2130968902, 2130968903, 2130968904, 2130968905,
        2130968906, 2130968907, 2130968946, 2130968977, 2130968978, 2130969034, 2130969177,
        2130969184, 2130969190, 2130969191, 2130969195, 2130969215, 2130969238, 2130969367,
        2130969572, 2130969632, 2130969655, 2130969656, 2130969809, 2130969813, 2130969949,
        2130969962};

    /**
     * A one-element table whose only valid index is 0, yielding 16842931. The same value sits at
     * index 0 of STYLEABLE_56, STYLEABLE_92 and STYLEABLE_139, each in a separate array.
     */
    public static final int[] STYLEABLE_1 = new int[] {16842931};

    /**
     * Single entry 16843071, which is also index 0 of STYLEABLE_33 and index 3 of STYLEABLE_189.
     */
    public static final int[] STYLEABLE_2 = new int[] {16843071};

    /**
     * The braces hold only a blank line, so this array has length 0. Any read by index throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] STYLEABLE_3 = new int[] {

    };

    /**
     * Six ascending entries. 2130968670 and 2130968677 match the first two entries of STYLEABLE_0,
     * and 2130969177, 2130969813 and 2130969962 also appear there. 2130968839 appears only here,
     * not in STYLEABLE_0.
     */
    public static final int[] STYLEABLE_4 = new int[] {

        2130968670, 2130968677, 2130968839, 2130969177, 2130969813, 2130969962};

    public static final int[] STYLEABLE_5 = new int[] {2130969062, 2130969221};

    public static final int[] STYLEABLE_6 = new int[] {2130968615, 2130968617};

    /**
     * Five entries with one lower-band value first. Index 0 is 16842755, and indexes 1 to 4 run
     * from 2130968578 to 2130969858. A value inserted ahead of any entry would push that entry and
     * all later ones up by one index.
     */
    public static final int[] STYLEABLE_7 = new int[] {

        16842755,
        2130968578,
        2130968950,
        2130968951,
        2130969858
    };

    public static final int[] STYLEABLE_8 = new int[] {2130968634};

    /**
     * Three consecutive values, 2130968618 through 2130968620, at indexes 0 to 2.
     */
    public static final int[] STYLEABLE_9 = new int[] {2130968618, 2130968619, 2130968620};

    /**
     * Eight ascending entries: 16842994 at index 0, then seven upper-band values. Within them,
     * 2130968731 and 2130968732 form an adjacent pair, as do 2130969356 and 2130969357.
     */
    public static final int[] STYLEABLE_10 = new int[] {

        16842994,
        2130968731,
        2130968732,
        2130969356,
        2130969357,
        2130969567,
        2130969755,
        2130969759
    };

    /**
     * Six lower-band values at indexes 0 to 5. STYLEABLE_176 lists exactly the same six in the
     * same order but is a separate array, so == between the two fields is false while
     * java.util.Arrays.equals returns true.
     */
    public static final int[] STYLEABLE_11 = new int[] {

        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    /**
     * Two entries. 16843161 at index 1 is also the only entry of STYLEABLE_177 and index 0 of
     * STYLEABLE_13.
     */
    public static final int[] STYLEABLE_12 = new int[] {16842960, 16843161};

    /**
     * 16843161 at index 0, followed by the consecutive run 16843849, 16843850, 16843851 at indexes
     * 1 to 3.
     */
    public static final int[] STYLEABLE_13 = new int[] {16843161, 16843849, 16843850, 16843851};

    /**
     * Eight entries: three lower-band values (16842964, 16843919, 16844096) at indexes 0 to 2,
     * then five upper-band values from index 3, starting with 2130969034.
     */
    public static final int[] STYLEABLE_14 =
            new int[] {
                16842964,
                16843919,
                16844096,
                2130969034,
                2130969063,
                2130969346,
                2130969347,
                2130969799
            };

    /**
     * Four ascending upper-band values. 2130969793 and 2130969794 are adjacent, then 2130969795 is
     * absent (STYLEABLE_107 holds it) before 2130969796 and 2130969797.
     */
    public static final int[] STYLEABLE_15 =
            new int[] {

                2130969793,
                2130969794,
                2130969796,
                2130969797
            };

    public static final int[] STYLEABLE_16 =
            new int[] {2130969342, 2130969343, 2130969344};

    /**
     * Written as new int[] {}, so it is a zero-length array whose length reads 0. STYLEABLE_3,
     * STYLEABLE_84, STYLEABLE_85 and STYLEABLE_86 are also zero-length.
     */
    public static final int[] STYLEABLE_17 = new int[] {};

    public static final int[] STYLEABLE_18 = new int[] {16843033, 2130969783, 2130969947, 2130969948};

    /**
     * Like STYLEABLE_18 above, one lower-band value at index 0 followed by three upper-band
     * values. Here the last three, 2130969942 to 2130969944, are consecutive.
     */
    public static final int[] STYLEABLE_19 = new int[] {16843074, 2130969942, 2130969943, 2130969944};

    /**
     * Seven lower-band values. 16843117 to 16843120 form a consecutive run at indexes 1 to 4, and
     * 16843666 and 16843667 another at indexes 5 and 6.
     */
    public static final int[] STYLEABLE_20 = new int[] {

        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    /**
     * Twenty-two entries with 16842804 at index 0. 2130969010, 2130969013, 2130969014 and
     * 2130969021 sit at indexes 6, 8, 9 and 13; those four values make up the whole of
     * STYLEABLE_61.
     */
    public static final int[] STYLEABLE_21 = new int[] {

        16842804,
        2130968662,
        2130968663,
        2130968664,
        2130968665,
        2130968666,
        2130969010,
        2130969012,
        2130969013,
        2130969014,
        2130969017,
        2130969018,
        2130969019,
        2130969021,
        2130969038,
        2130969115,
        2130969154,
        2130969163,
        2130969270,
        2130969349,
        2130969862,
        2130969918
    };

    /**
     * Opens with two lower-band values, 16842839 and 16842926, then a long ascending upper-band
     * run. 2130968579 to 2130968591 are consecutive; 2130968592 is absent here (STYLEABLE_118 has
     * it), and the run resumes at 2130968593. The trailing comma after the last value is legal
     * Java and adds no element, so the length equals the number of values written.
     */
    public static final int[] STYLEABLE_22 = new int[] {

        16842839,
        16842926,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968616,
        2130968622,
        2130968623,
        2130968624,
        2130968625,
        2130968661,
        2130968706,
        2130968724,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968734,
        2130968735,
        2130968764,
        2130968774,
        2130968852,
        2130968853,
        2130968854,
        2130968856,
        2130968857,
        2130968858,
        2130968859,
        2130968876,
        2130968878,
        2130968889,
        2130968917,
        2130968967,
        2130968972,
        2130968973,
        2130968980,
        2130968985,
        2130969025,
        2130969026,
        2130969030,
        2130969031,
        2130969033,
        2130969190,
        2130969209,
        2130969352,
        2130969353,
        2130969354,
        2130969355,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969602,
        2130969603,
        2130969604,
        2130969631,
        2130969633,
        2130969681,
        2130969683,
        2130969684,
        2130969685,
        2130969722,
        2130969731,
        2130969733,
        2130969734,
        2130969770,
        2130969771,
        2130969825,
        2130969885,
        2130969887,
        2130969888,
        2130969889,
        2130969891,
        2130969892,
        2130969893,
        2130969894,
        2130969905,
        2130969906,
        2130969964,
        2130969965,
        2130969967,
        2130969968,
        2130970003,
        2130970018,
        2130970019,
        2130970020,
        2130970021,
        2130970022,
        2130970023,
        2130970024,
        2130970025,
        2130970026,
        2130970027,
    };

    /**
     * Thirteen consecutive values, 2130968642 through 2130968654, so index i holds 2130968642 + i;
     * for example, index 12 gives 2130968654. The blank lines between entries have no effect on
     * the array.
     */
    public static final int[] STYLEABLE_23 =
            new int[] {
                2130968642,

                2130968643,

                2130968644,

                2130968645,

                2130968646,

                2130968647,

                2130968648,

                2130968649,

                2130968650,

                2130968651,

                2130968652,

                2130968653,

                2130968654
            };

    /**
     * Four ascending values; 2130968668 and 2130968669 at indexes 0 and 1 are adjacent.
     */
    public static final int[] STYLEABLE_24 =
            new int[] {

                2130968668,
                2130968669,
                2130969266,
                2130969750
            };

    /**
     * Two entries: 16843534, then 2130969733, a value also listed in STYLEABLE_22.
     */
    public static final int[] STYLEABLE_25 =
            new int[] {

                16843534,
                2130969733
            };

    /**
     * Twelve ascending upper-band entries. 2130968671 at index 0 is also index 0 of STYLEABLE_196,
     * and the final pair, 2130970001 and 2130970002, are consecutive.
     */
    public static final int[] STYLEABLE_26 =
            new int[] {

                2130968671,

                2130968681,

                2130968682,

                2130968684,

                2130968685,

                2130968686,

                2130969192,

                2130969193,

                2130969434,

                2130969580,

                2130970001,

                2130970002
            };

    /**
     * Nine entries with 16843065 at index 0. 2130969976 here also appears in STYLEABLE_168.
     */
    public static final int[] STYLEABLE_27 =
            new int[] {16843065, 2130969182, 2130969216, 2130969515, 2130969745, 2130969748, 2130969976, 2130969979, 2130969981};

    /**
     * Twelve ascending upper-band values. 2130969080 to 2130969084 are consecutive at indexes 2 to
     * 6. The last three, 2130969594, 2130969596 and 2130969597, also occur in STYLEABLE_30 and
     * STYLEABLE_81.
     */
    public static final int[] STYLEABLE_28 =
            new int[] {
                2130968679,
                2130969034,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969185,
                2130969571,
                2130969594,
                2130969596,
                2130969597
            };

    public static final int[] STYLEABLE_29 = new int[] {16843072, 2130969232};

    /**
     * Twenty-two entries: three lower-band values (16843039, 16843040, 16843840), then nineteen
     * upper-band ones. The seven values from 2130969390 through 2130969600, taken in this order,
     * form the whole of STYLEABLE_81; the final pair, 2130969738 and 2130969741, is not part of
     * it.
     */
    public static final int[] STYLEABLE_30 =
            new int[] {

                16843039,

                16843040,

                16843840,
                2130968679,
                2130968693,

                2130968694,

                2130968695,

                2130968696,

                2130968697,

                2130968699,

                2130968700,

                2130968701,

                2130969170,

                2130969390,

                2130969391,

                2130969392,

                2130969594,

                2130969596,

                2130969597,

                2130969600,

                2130969738,
                2130969741
            };

    public static final int[] STYLEABLE_31 = new int[] {2130968629};

    public static final int[] STYLEABLE_32 =
            new int[] {
                2130969679,

                2130969743
            };

    /**
     * Thirteen entries: 16843071 and 16843072 at indexes 0 and 1, then eleven upper-band values.
     * From the run 2130968908 to 2130968914 it holds only 2130968908, 2130968909, 2130968911,
     * 2130968912 and 2130968914, while STYLEABLE_166 holds all seven.
     */
    public static final int[] STYLEABLE_33 =
            new int[] {
                16843071,
                16843072,
                2130968738,
                2130968739,
                2130968740,
                2130968742,
                2130968743,
                2130968744,
                2130968908,
                2130968909,
                2130968911,
                2130968912,
                2130968914
            };

    /**
     * Ten consecutive values, 2130968746 to 2130968755, so index i holds 2130968746 + i; index 9
     * is 2130968755.
     */
    public static final int[] STYLEABLE_34 =
            new int[] {
                2130968746,
                2130968747,
                2130968748,
                2130968749,
                2130968750,
                2130968751,
                2130968752,
                2130968753,
                2130968754,
                2130968755
            };

    /**
     * Six entries. STYLEABLE_182 and STYLEABLE_183 contain all six plus 16843627, 16843628,
     * 2130969827 and 2130969828. Those extra entries shift positions: 2130968975 is at index 3
     * here but at index 5 there.
     */
    public static final int[] STYLEABLE_35 =
            new int[] {16843247, 16843248, 16843249, 2130968975, 2130969819, 2130969820};

    public static final int[] STYLEABLE_36 = new int[] {16843016, 2130968761, 2130968762, 2130968763};

    /**
     * Forty-two entries: seven lower-band values from 16842804 to 16843237, then thirty-five
     * upper-band values from 2130968767 to 2130969923, including the run 2130968832 to 2130968838.
     */
    public static final int[] STYLEABLE_37 =
            new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767, 2130968768, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968790, 2130968791, 2130968792, 2130968794, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130969050, 2130969183, 2130969196, 2130969201, 2130969697, 2130969738, 2130969741, 2130969751, 2130969907, 2130969923};

    public static final int[] STYLEABLE_38 = new int[] {2130968766, 2130968786, 2130968787, 2130968788, 2130969735, 2130969760, 2130969762};

    /**
     * Four consecutive values, 2130968821 to 2130968824, at indexes 0 to 3.
     */
    public static final int[] STYLEABLE_39 =
            new int[] {2130968821, 2130968822, 2130968823, 2130968824};

    /**
     * Nine consecutive values, 2130968795 to 2130968803; index 4 holds 2130968799.
     */
    public static final int[] STYLEABLE_40 =
            new int[] {2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803};

    /**
     * Eight consecutive values starting at 2130968807, so index 7 holds 2130968814.
     */
    public static final int[] STYLEABLE_41 =
            new int[] {2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814};

    /**
     * Three entries. 2130969218, which would fall between 2130969217 and 2130969219, is absent
     * here; it appears in STYLEABLE_93.
     */
    public static final int[] STYLEABLE_42 =
            new int[] {2130969217, 2130969219, 2130969220};

    public static final int[] STYLEABLE_43 =
            new int[] {

                2130968828,
                2130968831
            };

    /**
     * 2130969422 at index 1 is also the only entry of STYLEABLE_155.
     */
    public static final int[] STYLEABLE_44 =
            new int[] {2130968829, 2130969422, 2130969736};

    /**
     * Twenty-three ascending upper-band values. 2130969065 to 2130969072 are consecutive at
     * indexes 4 to 11.
     */
    public static final int[] STYLEABLE_45 =
            new int[] {2130968843, 2130968844, 2130968845, 2130968915, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969079, 2130969165, 2130969437, 2130969717, 2130969719, 2130969800, 2130969949, 2130969951, 2130969952, 2130969959, 2130969963};

    public static final int[] STYLEABLE_46 =
            new int[] {2130969280, 2130969281};

    /**
     * Five entries. 16843173 at index 0 also opens STYLEABLE_79, and 16844359 at index 2 is
     * followed by two upper-band values.
     */
    public static final int[] STYLEABLE_47 =
            new int[] {
                16843173,
                16843551,
                16844359,
                2130968631,
                2130969262
            };

    public static final int[] STYLEABLE_48 = new int[] {16843015, 2130968729, 2130968736, 2130968737};

    /**
     * Opens with twenty-seven lower-band values from 16842948 to 16843840, then continues with
     * upper-band values up to 2130970008; the trailing comma adds no element. STYLEABLE_53 and
     * STYLEABLE_54 follow nearly the same sequence but differ entry by entry, so a shared value
     * can sit at a different index in each of the three. For example, 2130968898 is in this table
     * but not in STYLEABLE_53.
     */
    public static final int[] STYLEABLE_49 =
            new int[] {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968635,
                2130968636,
                2130968688,
                2130968689,
                2130968690,
                2130968758,
                2130968897,
                2130968898,
                2130969008,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969173,
                2130969282,
                2130969283,
                2130969284,
                2130969285,
                2130969286,
                2130969287,
                2130969288,
                2130969289,
                2130969290,
                2130969291,
                2130969292,
                2130969293,
                2130969294,
                2130969295,
                2130969296,
                2130969297,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969302,
                2130969303,
                2130969304,
                2130969305,
                2130969306,
                2130969307,
                2130969308,
                2130969309,
                2130969310,
                2130969311,
                2130969312,
                2130969313,
                2130969314,
                2130969315,
                2130969316,
                2130969317,
                2130969318,
                2130969319,
                2130969320,
                2130969321,
                2130969322,
                2130969323,
                2130969324,
                2130969325,
                2130969326,
                2130969327,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969340,
                2130969345,
                2130969548,
                2130969549,
                2130969610,
                2130969618,
                2130969624,
                2130969674,
                2130969675,
                2130969676,
                2130969984,
                2130969986,
                2130969988,
                2130970008,
            };

    /**
     * Shares much of STYLEABLE_49's sequence but has values that table lacks. These include
     * 16842965 to 16842969 right after 16842948, 2130968816 to 2130968820, and 2130969341. The
     * table ends at 2130969345 rather than running on to 2130970008.
     */
    public static final int[] STYLEABLE_50 =
            new int[] {
                16842948,
                16842965,
                16842966,
                16842967,
                16842968,
                16842969,
                16842972,
                16842996,
                16842997,
                16842998,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843699,
                16843700,
                16843701,
                16843702,
                16843840,
                16844091,
                16844092,
                2130968688,
                2130968689,
                2130968690,
                2130968758,
                2130968816,
                2130968817,
                2130968818,
                2130968819,
                2130968820,
                2130968894,
                2130968897,
                2130968898,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969173,
                2130969274,
                2130969282,
                2130969283,
                2130969284,
                2130969285,
                2130969286,
                2130969287,
                2130969288,
                2130969289,
                2130969290,
                2130969291,
                2130969292,
                2130969293,
                2130969294,
                2130969295,
                2130969296,
                2130969297,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969302,
                2130969303,
                2130969304,
                2130969305,
                2130969306,
                2130969307,
                2130969308,
                2130969309,
                2130969310,
                2130969311,
                2130969312,
                2130969313,
                2130969314,
                2130969315,
                2130969316,
                2130969317,
                2130969318,
                2130969319,
                2130969320,
                2130969321,
                2130969322,
                2130969323,
                2130969324,
                2130969325,
                2130969326,
                2130969327,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969340,
                2130969341,
                2130969345
            };

    /**
     * Four consecutive values, 2130969686 to 2130969689.
     */
    public static final int[] STYLEABLE_51 =
            new int[] {

                2130969686,
                2130969687,
                2130969688,
                2130969689
            };

    public static final int[] STYLEABLE_52 =
            new int[] {2130968900, 2130969623};

    /**
     * Close to STYLEABLE_49 but not equal. It lacks 2130968898 and several values in the
     * 2130969285 to 2130969319 stretch, such as 2130969285, and it adds 2130969550 after
     * 2130969549. Entries after the first difference therefore sit at different indexes from their
     * STYLEABLE_49 counterparts.
     */
    public static final int[] STYLEABLE_53 =
            new int[] {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968635,
                2130968636,
                2130968688,
                2130968689,
                2130968690,
                2130968758,
                2130968897,
                2130969008,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969173,
                2130969282,
                2130969283,
                2130969284,
                2130969288,
                2130969292,
                2130969293,
                2130969294,
                2130969297,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969302,
                2130969303,
                2130969304,
                2130969305,
                2130969306,
                2130969307,
                2130969308,
                2130969311,
                2130969316,
                2130969317,
                2130969320,
                2130969321,
                2130969322,
                2130969323,
                2130969324,
                2130969325,
                2130969326,
                2130969327,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969340,
                2130969345,
                2130969548,
                2130969549,
                2130969550,
                2130969610,
                2130969618,
                2130969624,
                2130969674,
                2130969675,
                2130969676,
                2130969984,
                2130969986,
                2130969988,
                2130970008
            };

    /**
     * Differs from STYLEABLE_49 at index 13, where it inserts 16843189 and 16843190 before
     * 16843551, so shared values after that point do not keep their STYLEABLE_49 indexes. It also
     * adds 2130968893 and 2130968965, and it ends at 2130969988.
     */
    public static final int[] STYLEABLE_54 =
            new int[] {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843189,
                16843190,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968635,
                2130968636,
                2130968688,
                2130968689,
                2130968690,
                2130968758,
                2130968893,
                2130968897,
                2130968898,
                2130968965,
                2130969008,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969173,
                2130969282,
                2130969283,
                2130969284,
                2130969285,
                2130969286,
                2130969287,
                2130969288,
                2130969289,
                2130969290,
                2130969291,
                2130969292,
                2130969293,
                2130969294,
                2130969295,
                2130969296,
                2130969297,
                2130969298,
                2130969299,
                2130969301,
                2130969302,
                2130969303,
                2130969304,
                2130969305,
                2130969306,
                2130969307,
                2130969308,
                2130969309,
                2130969310,
                2130969311,
                2130969312,
                2130969313,
                2130969314,
                2130969315,
                2130969316,
                2130969317,
                2130969318,
                2130969319,
                2130969320,
                2130969321,
                2130969322,
                2130969324,
                2130969325,
                2130969326,
                2130969327,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969340,
                2130969345,
                2130969548,
                2130969549,
                2130969610,
                2130969618,
                2130969624,
                2130969676,
                2130969986,
                2130969988
            };

    public static final int[] STYLEABLE_55 =
            new int[] {2130969261, 2130969798};

    /**
     * Seven entries: 16842931 at index 0, the run 2130969277 to 2130969279, then 2130969328,
     * 2130969338 and 2130969339.
     */
    public static final int[] STYLEABLE_56 =
            new int[] {

                16842931,
                2130969277,
                2130969278,
                2130969279,
                2130969328,
                2130969338,
                2130969339
            };

    /**
     * Eleven values. 2130968940 to 2130968945 are consecutive at indexes 1 to 6. 2130968946 is
     * absent here (STYLEABLE_0 has it), and 2130968947 to 2130968949 follow at indexes 7 to 9.
     */
    public static final int[] STYLEABLE_57 =
            new int[] {
                2130968659,
                2130968940,
                2130968941,
                2130968942,
                2130968943,
                2130968944,
                2130968945,
                2130968947,
                2130968948,
                2130968949,
                2130969511
            };

    /**
     * Holds only 16842755, the same single value as STYLEABLE_77. The same value also opens
     * STYLEABLE_7, STYLEABLE_75, STYLEABLE_76 and STYLEABLE_130.
     */
    public static final int[] STYLEABLE_58 = new int[] {16842755};

    /**
     * Twelve entries: six consecutive lower-band values, 16843250 to 16843255, then six upper-band
     * ones, so index 6 is the first value above two billion.
     */
    public static final int[] STYLEABLE_59 =
            new int[] {
                16843250,
                16843251,
                16843252,
                16843253,
                16843254,
                16843255,
                2130968968,
                2130968969,
                2130968970,
                2130968974,
                2130969575,
                2130969634
            };

    /**
     * Eighteen consecutive values, 2130968987 to 2130969004; index i holds 2130968987 + i, so
     * index 17 holds 2130969004.
     */
    public static final int[] STYLEABLE_60 =
            new int[] {
                2130968987,
                2130968988,
                2130968989,
                2130968990,
                2130968991,
                2130968992,
                2130968993,
                2130968994,
                2130968995,
                2130968996,
                2130968997,
                2130968998,
                2130968999,
                2130969000,
                2130969001,
                2130969002,
                2130969003,
                2130969004
            };

    /**
     * Each of these four values also appears in STYLEABLE_21, where they sit at indexes 6, 8, 9
     * and 13 instead of 0 to 3.
     */
    public static final int[] STYLEABLE_61 =
            new int[] {
                2130969010,
                2130969013,
                2130969014,
                2130969021
            };

    public static final int[] STYLEABLE_62 =
            new int[] {
                2130968656,
                2130968657,
                2130968687,
                2130968851,
                2130969015,
                2130969169,
                2130969769,
                2130969930
            };

    /**
     * Single value 2130969034. The same value also appears in STYLEABLE_0, STYLEABLE_14,
     * STYLEABLE_28, STYLEABLE_65, STYLEABLE_68, STYLEABLE_103, STYLEABLE_137, STYLEABLE_139 and
     * STYLEABLE_170.
     */
    public static final int[] STYLEABLE_63 = new int[] {2130969034};

    /**
     * Single value 2130969999, which is also the last entry of STYLEABLE_95.
     */
    public static final int[] STYLEABLE_64 = new int[] {2130969999};

    public static final int[] STYLEABLE_65 =
            new int[] {2130968842, 2130969034, 2130969073, 2130969183, 2130969751, 2130969756};

    public static final int[] STYLEABLE_66 = new int[] {2130968691, 2130968692};

    public static final int[] STYLEABLE_67 = new int[] {2130968757, 2130969112, 2130969747};

    /**
     * Thirty-seven entries led by 16842766. 2130969085 through 2130969106 form a consecutive run
     * of twenty-two at indexes 6 to 27. The blank lines between entries do not change the array.
     */
    public static final int[] STYLEABLE_68 = new int[] {
        
        16842766,
        
        2130968679,
        
        2130968680,
        
        2130968705,
        
        2130969034,
        
        2130969050,
        
        2130969085,
        
        2130969086,
        
        2130969087,
        
        2130969088,
        
        2130969089,
        
        2130969090,
        
        2130969091,
        
        2130969092,
        
        2130969093,
        
        2130969094,
        
        2130969095,
        
        2130969096,
        
        2130969097,
        
        2130969098,
        
        2130969099,
        
        2130969100,
        
        2130969101,
        
        2130969102,
        
        2130969103,
        
        2130969104,
        
        2130969105,
        
        2130969106,
        
        2130969183,
        
        2130969194,
        
        2130969436,
        
        2130969649,
        
        2130969697,
        
        2130969738,
        
        2130969741,
        
        2130969751,
        
        2130969997
    };

    /**
     * Only 2130968691, the first of STYLEABLE_66's two values, held in a separate array.
     */
    public static final int[] STYLEABLE_69 =
            new int[] {2130968691};

    /**
     * Thirty-nine consecutive values, 2130969472 to 2130969510, so index i holds 2130969472 + i;
     * index 38 holds 2130969510. The trailing comma after the last value adds no element.
     */
    public static final int[] STYLEABLE_70 =
            new int[] {
                2130969472,
                2130969473,
                2130969474,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969480,
                2130969481,
                2130969482,
                2130969483,
                2130969484,
                2130969485,
                2130969486,
                2130969487,
                2130969488,
                2130969489,
                2130969490,
                2130969491,
                2130969492,
                2130969493,
                2130969494,
                2130969495,
                2130969496,
                2130969497,
                2130969498,
                2130969499,
                2130969500,
                2130969501,
                2130969502,
                2130969503,
                2130969504,
                2130969505,
                2130969506,
                2130969507,
                2130969508,
                2130969509,
                2130969510,
            };

    /**
     * Eleven entries: 16842927 at index 0, then 2130969116 to 2130969123 at indexes 1 to 8, then
     * 2130969249 and 2130969350.
     */
    public static final int[] STYLEABLE_71 =
            new int[] {16842927, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969249, 2130969350};

    /**
     * Seven consecutive values, 2130969155 to 2130969161.
     */
    public static final int[] STYLEABLE_72 =
            new int[] {2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161};

    /**
     * Ten entries. Five lower-band values from 16844082 to 16844144 come before 2130969153, which
     * sits at index 5.
     */
    public static final int[] STYLEABLE_73 =
            new int[] {

                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969153,
                2130969162,
                2130969163,
                2130969164,
                2130969993
            };

    public static final int[] STYLEABLE_74 = new int[] {16843017, 16843264, 2130969166};

    /**
     * Three lower-band values. STYLEABLE_76 is this table without 16842960, so 16842961 is at
     * index 2 here and at index 1 there.
     */
    public static final int[] STYLEABLE_75 =
            new int[] {16842755, 16842960, 16842961};

    public static final int[] STYLEABLE_76 =
            new int[] {16842755, 16842961};

    /**
     * Same single value as STYLEABLE_58, kept in a distinct array object.
     */
    public static final int[] STYLEABLE_77 =
            new int[] {16842755};

    /**
     * Twelve values, all in the lower band, ascending from 16843165 to 16844051. 16844048 to
     * 16844051 are consecutive at indexes 8 to 11.
     */
    public static final int[] STYLEABLE_78 =
            new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] STYLEABLE_79 = new int[] {16843173, 16844052};

    /**
     * Fourteen ascending upper-band values; 2130969210 to 2130969213 are consecutive at indexes 5
     * to 8.
     */
    public static final int[] STYLEABLE_80 =
            new int[] {2130968633, 2130968702, 2130968723, 2130968916, 2130968937, 2130969210, 2130969211, 2130969212, 2130969213, 2130969592, 2130969711, 2130969712, 2130969714, 2130970010};

    /**
     * Exactly the seven values that STYLEABLE_30 lists from 2130969390 onward, in the same order,
     * leaving out that table's last two entries, 2130969738 and 2130969741.
     */
    public static final int[] STYLEABLE_81 =
            new int[] {2130969390, 2130969391, 2130969392, 2130969594, 2130969596, 2130969597, 2130969600};

    /**
     * Nineteen entries: twelve lower-band values, ten of them the consecutive run 16843551 to
     * 16843560, then seven upper-band values.
     */
    public static final int[] STYLEABLE_82 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968939, 2130969168, 2130969548, 2130969550, 2130969984, 2130969986, 2130969988};

    /**
     * STYLEABLE_83 and STYLEABLE_88 agree on their first sixteen entries, up to 2130969988. Each
     * then ends with five consecutive values: 2130970012 to 2130970016 here, and 2130970011 to
     * 2130970015 in STYLEABLE_88.
     */
    public static final int[] STYLEABLE_83 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968939, 2130969168, 2130969548, 2130969550, 2130969986, 2130969988, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016};

    /**
     * Three zero-length tables in a row. Each initializer creates its own object, so comparing
     * them with == gives false even though all three have length 0.
     */
    public static final int[] STYLEABLE_84 = new int[] {};

    public static final int[] STYLEABLE_85 = new int[] {};

    public static final int[] STYLEABLE_86 = new int[] {};

    /**
     * Twelve ascending upper-band values; 2130969612 to 2130969615 run consecutively at indexes 6
     * to 9.
     */
    public static final int[] STYLEABLE_87 = new int[] {2130968939, 2130969008, 2130969168, 2130969259, 2130969550, 2130969610, 2130969612, 2130969613, 2130969614, 2130969615, 2130969763, 2130969986};

    /**
     * Index 16 holds 2130970011 here but 2130970012 in STYLEABLE_83; that is the first position
     * where the two tables differ.
     */
    public static final int[] STYLEABLE_88 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968939, 2130969168, 2130969548, 2130969550, 2130969986, 2130969988, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015};

    /**
     * Thirteen ascending values, ending with the run 2130970005 to 2130970007.
     */
    public static final int[] STYLEABLE_89 = new int[] {2130969168, 2130969550, 2130969551, 2130969552, 2130969582, 2130969584, 2130969585, 2130969990, 2130969991, 2130969992, 2130970005, 2130970006, 2130970007};

    /**
     * Nine lower-band values, 16842948 to 16843702, come before the upper band. The long run from
     * 2130969282 to 2130969340 skips 2130969316 and 2130969328, among others. The table closes
     * with 2130969435, 2130969439, 2130969514 and 2130969518.
     */
    public static final int[] STYLEABLE_90 =
            new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968688, 2130968689, 2130968690, 2130968758, 2130968897, 2130968898, 2130969173, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969340, 2130969345, 2130969435, 2130969439, 2130969514, 2130969518};

    /**
     * Nine entries: five lower-band values at indexes 0 to 4, including the run 16843046 to
     * 16843048, then four upper-band values.
     */
    public static final int[] STYLEABLE_91 = new int[] {

        16842927,

        16842948,

        16843046,

        16843047,

        16843048,

        2130968978,

        2130968983,

        2130969469,

        2130969749
    };

    public static final int[] STYLEABLE_92 =
            new int[] {16842931, 16842996, 16842997, 16843137};

    /**
     * 2130969218 at index 1 is the value that STYLEABLE_42 lacks between 2130969217 and
     * 2130969219.
     */
    public static final int[] STYLEABLE_93 =
            new int[] {2130969214, 2130969218};

    /**
     * Two adjacent lower-band values, 16843436 and 16843437, with no upper-band entry.
     */
    public static final int[] STYLEABLE_94 =
            new int[] {16843436, 16843437};

    /**
     * Five entries. Dropping the final 2130969999 leaves exactly STYLEABLE_128, so indexes 0 to 3
     * match between the two tables.
     */
    public static final int[] STYLEABLE_95 =
            new int[] {16842930, 16843256, 2130969052, 2130969053, 2130969999};

    public static final int[] STYLEABLE_96 =
            new int[] {

                2130968804,
                2130969207,
                2130969208
            };

    /**
     * Seventeen consecutive values, 2130969372 to 2130969388; index 16 holds 2130969388.
     */
    public static final int[] STYLEABLE_97 =
            new int[] {
                2130969372,
                2130969373,
                2130969374,
                2130969375,
                2130969376,
                2130969377,
                2130969378,
                2130969379,
                2130969380,
                2130969381,
                2130969382,
                2130969383,
                2130969384,
                2130969385,
                2130969386,
                2130969387,
                2130969388
            };

    public static final int[] STYLEABLE_98 =
            new int[] {2130969464};

    public static final int[] STYLEABLE_99 =
            new int[] {
                2130968630,
                2130968759,
                2130968963,
                2130969257,
                2130969393
            };

    /**
     * Four consecutive values, 2130968672 to 2130968675.
     */
    public static final int[] STYLEABLE_100 =
            new int[] {
                2130968672,
                2130968673,
                2130968674,
                2130968675
            };

    /**
     * Six consecutive values, 2130969394 to 2130969399.
     */
    public static final int[] STYLEABLE_101 =
            new int[] {
                2130969394,
                2130969395,
                2130969396,
                2130969397,
                2130969398,
                2130969399
            };

    public static final int[] STYLEABLE_102 =
            new int[] {16843296, 2130969757, 2130969758};

    /**
     * Twenty-one entries. Six lower-band values, including the run 16843191 to 16843194, come
     * first. Fifteen upper-band values follow, ending with the adjacent pair 2130969801 and
     * 2130969802.
     */
    public static final int[] STYLEABLE_103 =
            new int[] {

                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968679,
                2130968680,
                2130968925,
                2130969034,
                2130969195,
                2130969197,
                2130969198,
                2130969199,
                2130969202,
                2130969203,
                2130969697,
                2130969738,
                2130969741,
                2130969801,
                2130969802
            };

    public static final int[] STYLEABLE_104 =
            new int[] {

                2130968765,
                2130969735,
                2130969762
            };

    /**
     * Ten entries with 16843277 first; the last three, 2130970028 to 2130970030, are consecutive.
     */
    public static final int[] STYLEABLE_105 =
            new int[] {
                16843277,
                2130968952,
                2130968953,
                2130968954,
                2130968955,
                2130969578,
                2130969682,
                2130970028,
                2130970029,
                2130970030
            };

    /**
     * Starts with the same four lower-band values, 16843191 to 16843194, that STYLEABLE_103 holds
     * at indexes 1 to 4; here they sit at indexes 0 to 3. It ends with 2130969255, also the
     * twelfth entry of STYLEABLE_137.
     */
    public static final int[] STYLEABLE_106 =
            new int[] {16843191, 16843192, 16843193, 16843194, 2130969230, 2130969242, 2130969243, 2130969250, 2130969251, 2130969255};

    public static final int[] STYLEABLE_107 =
            new int[] {16843237, 2130968741, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130969697, 2130969738, 2130969741, 2130969795, 2130969801, 2130969802};

    /**
     * STYLEABLE_108, STYLEABLE_111 and STYLEABLE_181 nest. STYLEABLE_181 holds 2130969998 alone,
     * STYLEABLE_111 adds 2130968736 before it, and this table adds 2130968756 between those two.
     */
    public static final int[] STYLEABLE_108 =
            new int[] {2130968736, 2130968756, 2130969998};

    public static final int[] STYLEABLE_109 =
            new int[] {2130968979, 2130968981, 2130968982, 2130968984, 2130969271};

    /**
     * Thirteen consecutive values, 2130969554 to 2130969566; index i holds 2130969554 + i.
     */
    public static final int[] STYLEABLE_110 =
            new int[] {2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566};

    /**
     * Same as STYLEABLE_108 without its middle value, so 2130969998 is at index 1 here but at
     * index 2 there.
     */
    public static final int[] STYLEABLE_111 =
            new int[] {2130968736, 2130969998};

    /**
     * The pair 2130969738, 2130969741 also appears, adjacent and in this order, inside
     * STYLEABLE_30, STYLEABLE_37, STYLEABLE_68, STYLEABLE_103, STYLEABLE_107, STYLEABLE_139,
     * STYLEABLE_166 and STYLEABLE_189.
     */
    public static final int[] STYLEABLE_112 =
            new int[] {2130969738, 2130969741};

    /**
     * STYLEABLE_113 and STYLEABLE_114 differ only at index 0: 16843958 here against 16842804
     * there. Indexes 1 and 2 hold 16844159 and 2130969349 in both.
     */
    public static final int[] STYLEABLE_113 =
            new int[] {16843958, 16844159, 2130969349};

    public static final int[] STYLEABLE_114 =
            new int[] {16842804, 16844159, 2130969349};

    public static final int[] STYLEABLE_115 =
            new int[] {2130968830, 2130969260};

    public static final int[] STYLEABLE_116 =
            new int[] {

                2130969368,
                2130969370,
                2130969571,
                2130969810,
                2130969950
            };

    /**
     * Six lower-band values. STYLEABLE_118 shares 16842766, 16842960, 16843156, 16843230 and
     * 16843231, but not 16843232, and places other values among them, so the shared values sit at
     * different indexes.
     */
    public static final int[] STYLEABLE_117 =
            new int[] {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
            };

    /**
     * Twenty-three entries: thirteen lower-band values from 16842754 to 16843375, then ten
     * upper-band ones from 2130968592 to 2130969970.
     */
    public static final int[] STYLEABLE_118 =
            new int[] {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968592,
                2130968612,
                2130968614,
                2130968632,
                2130968901,
                2130969202,
                2130969203,
                2130969581,
                2130969746,
                2130969970
            };

    /**
     * Nine entries; 16843052 to 16843057 form a consecutive run at indexes 1 to 6.
     */
    public static final int[] STYLEABLE_119 =
            new int[] {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969648,
                2130969803
            };

    /**
     * Six consecutive values, 2130969519 to 2130969524.
     */
    public static final int[] STYLEABLE_120 =
            new int[] {

                2130969519,
                2130969520,
                2130969521,
                2130969522,
                2130969523,
                2130969524
            };

    public static final int[] STYLEABLE_121 =
            new int[] {
                2130968635,
                2130968636,
                2130969008,
                2130969547,
                2130969549,
                2130969610,
                2130969674,
                2130969675,
                2130969676,
                2130969986
            };

    /**
     * Eight consecutive values, 2130969537 to 2130969544.
     */
    public static final int[] STYLEABLE_122 =
            new int[] {

                2130969537,
                2130969538,
                2130969539,
                2130969540,
                2130969541,
                2130969542,
                2130969543,
                2130969544
            };

    public static final int[] STYLEABLE_123 =
            new int[] {2130969583, 2130969586};

    /**
     * Twenty-five entries: nine lower-band values from 16842901 to 16844085, then sixteen
     * upper-band values. 2130969900 to 2130969904 and 2130969919 to 2130969922 are runs.
     * 2130969923 is absent (STYLEABLE_37 has it) before 2130969924 to 2130969927.
     */
    public static final int[] STYLEABLE_124 = new int[] {

        16842901,
        16842902,
        16842903,
        16842904,
        16842927,
        16843087,
        16843108,
        16843692,
        16844085,
        2130968703,
        2130968704,
        2130969715,
        2130969900,
        2130969901,
        2130969902,
        2130969903,
        2130969904,
        2130969919,
        2130969920,
        2130969921,
        2130969922,
        2130969924,
        2130969925,
        2130969926,
        2130969927
    };

    public static final int[] STYLEABLE_125 =
            new int[] {2130968639, 2130968938, 2130969274, 2130969525, 2130969548, 2130969752};

    public static final int[] STYLEABLE_126 =
            new int[] {2130968956, 2130969275};

    /**
     * Three consecutive values, 2130969859 to 2130969861.
     */
    public static final int[] STYLEABLE_127 =
            new int[] {2130969859, 2130969860, 2130969861};

    /**
     * Same first four values as STYLEABLE_95, at the same indexes, without its fifth entry,
     * 2130969999.
     */
    public static final int[] STYLEABLE_128 =
            new int[] {16842930, 16843256, 2130969052, 2130969053};

    /**
     * Eleven entries; 2130969625 to 2130969629 are consecutive at indexes 5 to 9.
     */
    public static final int[] STYLEABLE_129 =
            new int[] {16842960, 2130968966, 2130969051, 2130969061, 2130969272, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969695};

    /**
     * Four entries; 16842755 at index 0 is the value STYLEABLE_58 holds on its own.
     */
    public static final int[] STYLEABLE_130 =
            new int[] {16842755, 16843245, 2130968655, 2130969579};

    /**
     * Four entries; 2130968578 at index 1 matches index 1 of STYLEABLE_7.
     */
    public static final int[] STYLEABLE_131 =
            new int[] {16844014, 2130968578, 2130969512, 2130969996};

    public static final int[] STYLEABLE_132 =
            new int[] {2130969786};

    public static final int[] STYLEABLE_133 =
            new int[] {

                2130969568
            };

    public static final int[] STYLEABLE_134 =
            new int[] {2130968957};

    public static final int[] STYLEABLE_135 = new int[] {2130969172};

    public static final int[] STYLEABLE_136 = new int[] {16843093, 16843097, 16843173, 2130969389, 2130969738};

    /**
     * Fourteen ascending upper-band values. 2130969255 here is also the last entry of
     * STYLEABLE_106.
     */
    public static final int[] STYLEABLE_137 =
            new int[] {2130968679, 2130969034, 2130969228, 2130969229, 2130969234, 2130969235, 2130969239, 2130969240, 2130969241, 2130969253, 2130969254, 2130969255, 2130969269, 2130969470};

    public static final int[] STYLEABLE_138 =
            new int[] {

                2130969176,
                2130969237,
                2130969471,
                2130969594,
                2130969600
            };

    /**
     * Thirty-five entries, with four lower-band values first. It shares 2130969229 and 2130969241
     * with STYLEABLE_137, and 2130969242 and 2130969243 with STYLEABLE_106, each at a different
     * index than in those tables.
     */
    public static final int[] STYLEABLE_139 =
            new int[] {16842931, 16842964, 16842973, 16843039, 2130968708, 2130968981, 2130968982, 2130969023, 2130969034, 2130969176, 2130969229, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969252, 2130969255, 2130969256, 2130969470, 2130969738, 2130969741, 2130969804, 2130969805, 2130969806, 2130969807, 2130969971};

    public static final int[] STYLEABLE_140 =
            new int[] {

                16842753,
                16842960,
                2130969713
            };

    public static final int[] STYLEABLE_141 = new int[] {2130969917};

    public static final int[] STYLEABLE_142 =
            new int[] {2130968827, 2130969857};

    /**
     * Nineteen ascending values; 2130969777 to 2130969781 and 2130969972 to 2130969974 are
     * consecutive runs.
     */
    public static final int[] STYLEABLE_143 = new int[] {2130968660, 2130969005, 2130969006, 2130969007, 2130969348, 2130969431, 2130969438, 2130969553, 2130969576, 2130969588, 2130969710, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969972, 2130969973, 2130969974};

    /**
     * Seventeen consecutive values, 2130969657 to 2130969673; index i holds 2130969657 + i.
     */
    public static final int[] STYLEABLE_144 =
            new int[] {2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673};

    public static final int[] STYLEABLE_145 =
            new int[] {16843126, 16843465, 2130969591};

    public static final int[] STYLEABLE_146 =
            new int[] {

                2130969792
            };

    /**
     * Thirty-six entries: sixteen lower-band values, then twenty upper-band values. Within the
     * lower band, 16843240 to 16843246 are consecutive, while 16843239, found at index 0 of
     * STYLEABLE_150, is absent.
     */
    public static final int[] STYLEABLE_147 = new int[] {

        16842754,
        16842765,
        16842766,
        16842994,
        16843233,
        16843238,
        16843240,
        16843241,
        16843242,
        16843243,
        16843244,
        16843245,
        16843246,
        16843491,
        16844124,
        16844129,
        2130968626,
        2130968628,
        2130968960,
        2130968964,
        2130969039,
        2130969041,
        2130969167,
        2130969195,
        2130969200,
        2130969227,
        2130969258,
        2130969273,
        2130969589,
        2130969617,
        2130969732,
        2130969744,
        2130969761,
        2130969818,
        2130969949,
        2130970017
    };

    /**
     * STYLEABLE_148 and STYLEABLE_149 have identical contents but are two separate array objects,
     * so a value written into one is not seen through the other.
     */
    public static final int[] STYLEABLE_148 =
            new int[] {16842994, 16843049, 16843050, 2130968627};

    public static final int[] STYLEABLE_149 =
            new int[] {16842994, 16843049, 16843050, 2130968627};

    public static final int[] STYLEABLE_150 =
            new int[] {16843239, 2130969222, 2130969590};

    /**
     * Four entries. 16843039 and 16843040 are the pair that STYLEABLE_30 opens with; 2130969435
     * and 2130969439 also appear together in STYLEABLE_90.
     */
    public static final int[] STYLEABLE_151 = new int[] {
        16843039,
        16843040,
        2130969435,
        2130969439
    };

    /**
     * Seventeen values; 2130969635 to 2130969644 form a run of ten at indexes 4 to 13.
     */
    public static final int[] STYLEABLE_152 =
            new int[] {2130968760, 2130968971, 2130969027, 2130969032, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969730, 2130969823, 2130969824};

    /**
     * Five values, each of which also appears in STYLEABLE_49: 16842972, 16843551, 2130969316,
     * 2130969548 and 2130970008.
     */
    public static final int[] STYLEABLE_153 =
            new int[] {16842972, 16843551, 2130969316, 2130969548, 2130970008};

    /**
     * Four values from the 2130969009 to 2130969021 range, falling between STYLEABLE_61's values
     * without sharing any of them.
     */
    public static final int[] STYLEABLE_154 =
            new int[] {2130969009, 2130969011, 2130969016, 2130969020};

    public static final int[] STYLEABLE_155 =
            new int[] {2130969422};

    public static final int[] STYLEABLE_156 =
            new int[] {2130969516, 2130970000};

    public static final int[] STYLEABLE_157 =
            new int[] {2130969593, 2130969599};

    /**
     * Twelve entries; three lower-band values come before 2130969107 to 2130969111, which sit at
     * indexes 3 to 7.
     */
    public static final int[] STYLEABLE_158 =
            new int[] {16842948, 16842987, 16842993, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969276, 2130969696, 2130969768, 2130969784};

    /**
     * Thirteen entries: 16843037 at index 0, then twelve consecutive values, 2130969698 to
     * 2130969709, at indexes 1 to 12.
     */
    public static final int[] STYLEABLE_159 =
            new int[] {16843037, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709};

    public static final int[] STYLEABLE_160 =
            new int[] {2130968976};

    public static final int[] STYLEABLE_161 = new int[] {2130969223};

    public static final int[] STYLEABLE_162 =
            new int[] {2130968698};

    /**
     * Seventeen values, with four lower-band values first. 2130969273 here also appears in
     * STYLEABLE_147.
     */
    public static final int[] STYLEABLE_163 =
            new int[] {16842970, 16843039, 16843296, 16843364, 2130968832, 2130968892, 2130968958, 2130969171, 2130969204, 2130969273, 2130969677, 2130969678, 2130969720, 2130969721, 2130969808, 2130969817, 2130970009};

    public static final int[] STYLEABLE_164 =
            new int[] {16842994, 16843062, 2130968621, 2130969513, 2130969729, 2130969753, 2130969995};

    /**
     * Ten values from 2130968920 to 2130968930 with 2130968925 absent. As a result, index 5 holds
     * 2130968926, not 2130968925, and every later index is offset by one from a plain run.
     */
    public static final int[] STYLEABLE_165 =
            new int[] {2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930};

    /**
     * Eleven entries: the full run 2130968908 to 2130968914 at indexes 0 to 6, then 2130969738,
     * 2130969741, 2130969801 and 2130969802.
     */
    public static final int[] STYLEABLE_166 =
            new int[] {2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969738, 2130969741, 2130969801, 2130969802};

    public static final int[] STYLEABLE_167 =
            new int[] {

                2130968733,
                2130968882,
                2130969716
            };

    /**
     * Twenty-two entries led by five lower-band values; the trailing comma adds no element.
     * 2130969931 to 2130969935 and 2130969939 to 2130969941 are consecutive runs.
     */
    public static final int[] STYLEABLE_168 = new int[] {
        
        16842766,
        
        16842788,
        
        16843078,
        
        16843486,
        
        16843487,
        
        2130969174,
        
        2130969175,
        
        2130969263,
        
        2130969267,
        
        2130969931,
        
        2130969932,
        
        2130969933,
        
        2130969934,
        
        2130969935,
        
        2130969939,
        
        2130969940,
        
        2130969941,
        
        2130969945,
        
        2130969976,
        
        2130969977,
        
        2130969978,
        
        2130969980,
    };

    public static final int[] STYLEABLE_169 =
            new int[] {

                2130969765,
                2130969766,
                2130969767
            };

    /**
     * Eight entries: 16843039 at index 0, then seven upper-band values ending with 2130969432.
     */
    public static final int[] STYLEABLE_170 =
            new int[] {

                16843039,
                2130968613,
                2130968637,
                2130968676,
                2130968679,
                2130968680,
                2130969034,
                2130969432};

    public static final int[] STYLEABLE_171 =
            new int[] {
                16842930,
                16843126,
                16843131,
                16843362,
                2130969632
            };

    public static final int[] STYLEABLE_172 =
            new int[] {2130969650, 2130969723, 2130969724};

    public static final int[] STYLEABLE_173 =
            new int[] {2130968825, 2130969113, 2130969114, 2130969772, 2130969773, 2130969774, 2130969775};

    /**
     * STYLEABLE_173 and this table both end with 2130969772 to 2130969775. That run sits at
     * indexes 3 to 6 in STYLEABLE_173 and at indexes 1 to 4 here.
     */
    public static final int[] STYLEABLE_174 =
            new int[] {

                2130969619,
                2130969772,
                2130969773,
                2130969774,
                2130969775
            };

    public static final int[] STYLEABLE_175 =
            new int[] {16842960, 2130968899};

    /**
     * Same six values, in the same order, as STYLEABLE_11, held in a separate array.
     */
    public static final int[] STYLEABLE_176 =
            new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] STYLEABLE_177 = new int[] {16843161};

    public static final int[] STYLEABLE_178 =
            new int[] {2130968959};

    /**
     * Six ascending values ending with 2130970031. That is below Integer.MAX_VALUE, 2147483647, so
     * the literal is a valid int without a cast or an L suffix.
     */
    public static final int[] STYLEABLE_179 =
            new int[] {2130968658, 2130969601, 2130969680, 2130969782, 2130969946, 2130970031};

    /**
     * Fourteen entries: three lower-band values, then eleven upper-band values that include the
     * pair 2130969821, 2130969822 and the run 2130969936 to 2130969938.
     */
    public static final int[] STYLEABLE_180 =
            new int[] {16843044, 16843045, 16843074, 2130969754, 2130969776, 2130969821, 2130969822, 2130969826, 2130969936, 2130969937, 2130969938, 2130969975, 2130969982, 2130969983};

    public static final int[] STYLEABLE_181 =
            new int[] {
                2130969998
            };

    /**
     * Ten entries; STYLEABLE_183 below repeats this list exactly, as a separate array.
     */
    public static final int[] STYLEABLE_182 =
            new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130968975, 2130969819, 2130969820, 2130969827, 2130969828};

    public static final int[] STYLEABLE_183 =
            new int[] {16843247, 16843248, 16843249, 16843627, 16843628, 2130968975, 2130969819, 2130969820, 2130969827, 2130969828};

    public static final int[] STYLEABLE_184 =
            new int[] {16842754, 16842994, 16843087};

    /**
     * Twenty-six values from 2130969829 to 2130969856. The run is consecutive through 2130969850
     * at index 21, then 2130969851 and 2130969853 are absent, so index 22 holds 2130969852 and
     * index 23 holds 2130969854.
     */
    public static final int[] STYLEABLE_185 =
            new int[] {2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969852, 2130969854, 2130969855, 2130969856};

    /**
     * Sixteen entries: twelve lower-band values, including the run 16843105 to 16843108, then four
     * upper-band values that also appear in STYLEABLE_21.
     */
    public static final int[] STYLEABLE_186 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969154, 2130969163, 2130969862, 2130969918};

    public static final int[] STYLEABLE_187 =
            new int[] {16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968703, 2130968704, 2130969908, 2130969919, 2130969920};

    public static final int[] STYLEABLE_188 =
            new int[] {

                2130969912
            };

    /**
     * Sixty-seven entries: seven lower-band values, then sixty upper-band values that come mostly
     * in short consecutive runs, such as 2130968712 to 2130968722 at indexes 7 to 17.
     */
    public static final int[] STYLEABLE_189 =
            new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969064, 2130969178, 2130969179, 2130969180, 2130969181, 2130969186, 2130969187, 2130969188, 2130969189, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969620, 2130969621, 2130969622, 2130969645, 2130969646, 2130969647, 2130969738, 2130969741, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969814, 2130969815, 2130969816};

    public static final int[] STYLEABLE_190 =
            new int[] {16842804, 2130969048, 2130969049};

    public static final int[] STYLEABLE_191 = new int[] {2130968641, 2130968805, 2130968986};

    /**
     * Thirty entries. 2130968902 to 2130968907 sit here at indexes 5 to 10, while in STYLEABLE_0
     * they sit at indexes 3 to 8.
     */
    public static final int[] STYLEABLE_192 =
            new int[] {16842927, 16843072, 2130968730, 2130968840, 2130968841, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130969367, 2130969369, 2130969433, 2130969470, 2130969569, 2130969570, 2130969632, 2130969809, 2130969811, 2130969812, 2130969949, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969960, 2130969961};

    public static final int[] STYLEABLE_193 =
            new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968679};

    /**
     * Twelve entries: the run 16843552 to 16843560, then 16843770, 16843840 and 2130969984. All
     * twelve also occur in STYLEABLE_82.
     */
    public static final int[] STYLEABLE_194 =
            new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969984};

    /**
     * Both this table and STYLEABLE_202 start with 16842960 and share 2130969028, 2130969545,
     * 2130969610 and 2130969985, though at different indexes.
     */
    public static final int[] STYLEABLE_195 =
            new int[] {16842960, 2130968667, 2130968895, 2130968896, 2130969028, 2130969275, 2130969545, 2130969610, 2130969785, 2130969985, 2130969987};

    public static final int[] STYLEABLE_196 = new int[] {2130968671, 2130968919, 2130969264, 2130969265, 2130969268, 2130969651, 2130969652, 2130969653, 2130969654, 2130969725, 2130969726, 2130969727, 2130969728};

    public static final int[] STYLEABLE_197 =
            new int[] {2130968899, 2130969691, 2130969692, 2130969693, 2130969694};

    public static final int[] STYLEABLE_198 =
            new int[] {16842752, 16842970, 2130969595, 2130969598, 2130969928};

    /**
     * 16842964 followed by 2130968679 and 2130968680, the same pair of upper-band values found at
     * indexes 4 and 5 of STYLEABLE_170.
     */
    public static final int[] STYLEABLE_199 =
            new int[] {16842964, 2130968679, 2130968680};

    /**
     * Single lower-band value 16842948, the same value that opens STYLEABLE_49, STYLEABLE_50,
     * STYLEABLE_53, STYLEABLE_54 and STYLEABLE_90.
     */
    public static final int[] STYLEABLE_200 =
            new int[] {16842948};

    public static final int[] STYLEABLE_201 =
            new int[] {16842960, 16842994, 16842995};

    /**
     * Fifteen entries. 2130968576 and 2130968577 at indexes 1 and 2 are the two lowest upper-band
     * values in ResourceIds.
     */
    public static final int[] STYLEABLE_202 = new int[] {16842960, 2130968576, 2130968577, 2130968826, 2130969028, 2130969205, 2130969206, 2130969545, 2130969550, 2130969587, 2130969610, 2130969737, 2130969985, 2130969994, 2130970004};

    /**
     * Single value 2130968894, which STYLEABLE_50 also lists.
     */
    public static final int[] STYLEABLE_203 =
            new int[] {2130968894};
}
