/*
 * Keeps a fixed table, written as JSON text, that ties each variation id to a product id and a
 * sku. Nothing here parses the text. A caller takes allProductJson and decodes it into an array of
 * objects, each carrying the keys variation_id, product_id and sku, all three as JSON strings
 * rather than numbers. The text sits in a companion object, so it is read through the class name
 * without an instance. Being a val that holds a String, it cannot be reassigned or changed at run
 * time.
 */
package com.dorrefen.foreoapp.shop.review

/**
 * Has no state or behaviour of its own; its companion carries the whole table. One product_id can
 * own several entries: product 3, for example, lists variations 1073, 1074 and 1285, so a lookup
 * by product returns a group. Variation ids 1666 to 1669 each appear twice with identical fields,
 * so a map keyed by variation_id keeps one row for each while a plain list keeps both copies.
 * Entries run in rising product order up to product 215; after that the tail lists products out of
 * order, so code must not assume the array is sorted.
 */
class DrupalProductJson {
    companion object {
        /**
         * The value is a raw triple-quoted string, so the inner double quotes need no escaping and
         * backslashes are kept as written, though a dollar sign would still start a string
         * template. Two spacing styles are mixed, "key" : "value" and "key":"value", and JSON
         * parsers treat them alike. Not every sku is all digits. "1412*" and "1834a" make toInt
         * throw NumberFormatException. "908888888888" is beyond the Int range but fits a Long, and
         * "000" becomes 0. Product 78 has sku "1412*" while product 171 has "1412", so exact
         * string matching keeps them apart, but stripping the non-digits would merge them.
         */
        val allProductJson = """[
    {
        "variation_id" : "1073",
        "product_id" : "3",
        "sku" : "563"
    },
    {
        "variation_id" : "1074",
        "product_id" : "3",
        "sku" : "567"
    },
    {
        "variation_id" : "1285",
        "product_id" : "3",
        "sku" : "565"
    },
    {
        "variation_id" : "1064",
        "product_id" : "4",
        "sku" : "575"
    },
    {
        "variation_id" : "1065",
        "product_id" : "4",
        "sku" : "577"
    },
    {
        "variation_id" : "1102",
        "product_id" : "5",
        "sku" : "1036"
    },
    {
        "variation_id" : "1103",
        "product_id" : "5",
        "sku" : "1038"
    },
    {
        "variation_id" : "1104",
        "product_id" : "5",
        "sku" : "1040"
    },
    {
        "variation_id" : "1105",
        "product_id" : "5",
        "sku" : "1042"
    },
    {
        "variation_id" : "1093",
        "product_id" : "6",
        "sku" : "553"
    },
    {
        "variation_id" : "1094",
        "product_id" : "6",
        "sku" : "555"
    },
    {
        "variation_id" : "1095",
        "product_id" : "6",
        "sku" : "557"
    },
    {
        "variation_id" : "1096",
        "product_id" : "6",
        "sku" : "559"
    },
    {
        "variation_id" : "1097",
        "product_id" : "6",
        "sku" : "561"
    },
    {
        "variation_id" : "1098",
        "product_id" : "6",
        "sku" : "1356"
    },
    {
        "variation_id" : "1092",
        "product_id" : "7",
        "sku" : "569"
    },
    {
        "variation_id" : "1106",
        "product_id" : "8",
        "sku" : "1258"
    },
    {
        "variation_id" : "1483",
        "product_id" : "8",
        "sku" : "1535"
    },
    {
        "variation_id" : "1317",
        "product_id" : "9",
        "sku" : "1820"
    },
    {
        "variation_id" : "1320",
        "product_id" : "9",
        "sku" : "1821"
    },
    {
        "variation_id" : "1084",
        "product_id" : "10",
        "sku" : "1028"
    },
    {
        "variation_id" : "1099",
        "product_id" : "10",
        "sku" : "1030"
    },
    {
        "variation_id" : "1100",
        "product_id" : "10",
        "sku" : "1032"
    },
    {
        "variation_id" : "1101",
        "product_id" : "10",
        "sku" : "1034"
    },
    {
        "variation_id" : "1111",
        "product_id" : "11",
        "sku" : "1420"
    },
    {
        "variation_id" : "1112",
        "product_id" : "11",
        "sku" : "1418"
    },
    {
        "variation_id" : "1113",
        "product_id" : "11",
        "sku" : "1416"
    },
    {
        "variation_id" : "1114",
        "product_id" : "11",
        "sku" : "1414"
    },
    {
        "variation_id" : "1565",
        "product_id" : "11",
        "sku" : "2189"
    },
    {
        "variation_id" : "1115",
        "product_id" : "12",
        "sku" : "1428"
    },
    {
        "variation_id" : "1116",
        "product_id" : "12",
        "sku" : "1424"
    },
    {
        "variation_id" : "1117",
        "product_id" : "12",
        "sku" : "1426"
    },
    {
        "variation_id" : "1118",
        "product_id" : "12",
        "sku" : "1422"
    },
    {
        "variation_id" : "1127",
        "product_id" : "13",
        "sku" : "1430"
    },
    {
        "variation_id" : "1128",
        "product_id" : "13",
        "sku" : "1432"
    },
    {
        "variation_id" : "1129",
        "product_id" : "13",
        "sku" : "1434"
    },
    {
        "variation_id" : "1130",
        "product_id" : "13",
        "sku" : "1436"
    },
    {
        "variation_id" : "1123",
        "product_id" : "14",
        "sku" : "1056"
    },
    {
        "variation_id" : "1124",
        "product_id" : "14",
        "sku" : "1128"
    },
    {
        "variation_id" : "1125",
        "product_id" : "14",
        "sku" : "1130"
    },
    {
        "variation_id" : "1126",
        "product_id" : "14",
        "sku" : "1132"
    },
    {
        "variation_id" : "1143",
        "product_id" : "15",
        "sku" : "1392"
    },
    {
        "variation_id" : "1151",
        "product_id" : "15",
        "sku" : "1390"
    },
    {
        "variation_id" : "1152",
        "product_id" : "15",
        "sku" : "1388"
    },
    {
        "variation_id" : "1407",
        "product_id" : "15",
        "sku" : "1975"
    },
    {
        "variation_id" : "1144",
        "product_id" : "16",
        "sku" : "1336"
    },
    {
        "variation_id" : "1145",
        "product_id" : "17",
        "sku" : "573"
    },
    {
        "variation_id" : "1704",
        "product_id" : "17",
        "sku" : "666"
    },
    {
        "variation_id" : "1119",
        "product_id" : "18",
        "sku" : "1126"
    },
    {
        "variation_id" : "1120",
        "product_id" : "18",
        "sku" : "1122"
    },
    {
        "variation_id" : "1121",
        "product_id" : "18",
        "sku" : "1124"
    },
    {
        "variation_id" : "1122",
        "product_id" : "18",
        "sku" : "1054"
    },
    {
        "variation_id" : "1566",
        "product_id" : "18",
        "sku" : "1525"
    },
    {
        "variation_id" : "1322",
        "product_id" : "19",
        "sku" : "1545"
    },
    {
        "variation_id" : "1146",
        "product_id" : "20",
        "sku" : "654"
    },
    {
        "variation_id" : "1147",
        "product_id" : "20",
        "sku" : "618"
    },
    {
        "variation_id" : "1148",
        "product_id" : "20",
        "sku" : "624"
    },
    {
        "variation_id" : "1149",
        "product_id" : "20",
        "sku" : "620"
    },
    {
        "variation_id" : "1150",
        "product_id" : "20",
        "sku" : "622"
    },
    {
        "variation_id" : "1249",
        "product_id" : "21",
        "sku" : "1559"
    },
    {
        "variation_id" : "1252",
        "product_id" : "21",
        "sku" : "1557"
    },
    {
        "variation_id" : "1255",
        "product_id" : "21",
        "sku" : "1561"
    },
    {
        "variation_id" : "1258",
        "product_id" : "21",
        "sku" : "1563"
    },
    {
        "variation_id" : "1261",
        "product_id" : "22",
        "sku" : "1547"
    },
    {
        "variation_id" : "1264",
        "product_id" : "22",
        "sku" : "1549"
    },
    {
        "variation_id" : "1267",
        "product_id" : "22",
        "sku" : "1553"
    },
    {
        "variation_id" : "1270",
        "product_id" : "22",
        "sku" : "1551"
    },
    {
        "variation_id" : "1273",
        "product_id" : "22",
        "sku" : "1555"
    },
    {
        "variation_id" : "1368",
        "product_id" : "22",
        "sku" : "1831"
    },
    {
        "variation_id" : "1770",
        "product_id" : "22",
        "sku" : "2349"
    },
    {
        "variation_id" : "1771",
        "product_id" : "22",
        "sku" : "2350"
    },
    {
        "variation_id" : "1276",
        "product_id" : "23",
        "sku" : "1565"
    },
    {
        "variation_id" : "1279",
        "product_id" : "24",
        "sku" : "1665"
    },
    {
        "variation_id" : "1438",
        "product_id" : "25",
        "sku" : "2022"
    },
    {
        "variation_id" : "1439",
        "product_id" : "25",
        "sku" : "2023"
    },
    {
        "variation_id" : "1440",
        "product_id" : "25",
        "sku" : "2019"
    },
    {
        "variation_id" : "1441",
        "product_id" : "25",
        "sku" : "2020"
    },
    {
        "variation_id" : "1442",
        "product_id" : "25",
        "sku" : "2018"
    },
    {
        "variation_id" : "1443",
        "product_id" : "25",
        "sku" : "2024"
    },
    {
        "variation_id" : "1444",
        "product_id" : "25",
        "sku" : "2021"
    },
    {
        "variation_id" : "1315",
        "product_id" : "26",
        "sku" : "1705"
    },
    {
        "variation_id" : "1325",
        "product_id" : "26",
        "sku" : "1707"
    },
    {
        "variation_id" : "1328",
        "product_id" : "26",
        "sku" : "1711"
    },
    {
        "variation_id" : "1331",
        "product_id" : "26",
        "sku" : "1709"
    },
    {
        "variation_id" : "1107",
        "product_id" : "27",
        "sku" : "1254"
    },
    {
        "variation_id" : "1343",
        "product_id" : "28",
        "sku" : "1713"
    },
    {
        "variation_id" : "1354",
        "product_id" : "29",
        "sku" : "1699"
    },
    {
        "variation_id" : "1357",
        "product_id" : "29",
        "sku" : "1701"
    },
    {
        "variation_id" : "1360",
        "product_id" : "29",
        "sku" : "1703"
    },
    {
        "variation_id" : "1369",
        "product_id" : "30",
        "sku" : "1743"
    },
    {
        "variation_id" : "1372",
        "product_id" : "30",
        "sku" : "1745"
    },
    {
        "variation_id" : "1375",
        "product_id" : "30",
        "sku" : "1747"
    },
    {
        "variation_id" : "1378",
        "product_id" : "30",
        "sku" : "1749"
    },
    {
        "variation_id" : "1381",
        "product_id" : "30",
        "sku" : "1751"
    },
    {
        "variation_id" : "1387",
        "product_id" : "31",
        "sku" : "1868"
    },
    {
        "variation_id" : "1390",
        "product_id" : "31",
        "sku" : "1869"
    },
    {
        "variation_id" : "1393",
        "product_id" : "31",
        "sku" : "1867"
    },
    {
        "variation_id" : "1418",
        "product_id" : "32",
        "sku" : "1923"
    },
    {
        "variation_id" : "1409",
        "product_id" : "33",
        "sku" : "424"
    },
    {
        "variation_id" : "1415",
        "product_id" : "33",
        "sku" : "1917"
    },
    {
        "variation_id" : "1421",
        "product_id" : "34",
        "sku" : "1922"
    },
    {
        "variation_id" : "1493",
        "product_id" : "35",
        "sku" : "1918"
    },
    {
        "variation_id" : "1424",
        "product_id" : "36",
        "sku" : "1919"
    },
    {
        "variation_id" : "1427",
        "product_id" : "38",
        "sku" : "1920"
    },
    {
        "variation_id" : "1430",
        "product_id" : "39",
        "sku" : "1921"
    },
    {
        "variation_id" : "1433",
        "product_id" : "40",
        "sku" : "1924"
    },
    {
        "variation_id" : "1412",
        "product_id" : "41",
        "sku" : "1916"
    },
    {
        "variation_id" : "1230",
        "product_id" : "42",
        "sku" : "1599"
    },
    {
        "variation_id" : "1218",
        "product_id" : "43",
        "sku" : "1583"
    },
    {
        "variation_id" : "1221",
        "product_id" : "43",
        "sku" : "1587"
    },
    {
        "variation_id" : "1224",
        "product_id" : "43",
        "sku" : "1585"
    },
    {
        "variation_id" : "1227",
        "product_id" : "43",
        "sku" : "1589"
    },
    {
        "variation_id" : "1445",
        "product_id" : "44",
        "sku" : "1494"
    },
    {
        "variation_id" : "1447",
        "product_id" : "45",
        "sku" : "2026"
    },
    {
        "variation_id" : "1448",
        "product_id" : "45",
        "sku" : "2027"
    },
    {
        "variation_id" : "1449",
        "product_id" : "45",
        "sku" : "2028"
    },
    {
        "variation_id" : "1450",
        "product_id" : "45",
        "sku" : "2029"
    },
    {
        "variation_id" : "1451",
        "product_id" : "45",
        "sku" : "2030"
    },
    {
        "variation_id" : "1296",
        "product_id" : "46",
        "sku" : "1677"
    },
    {
        "variation_id" : "1299",
        "product_id" : "46",
        "sku" : "1671"
    },
    {
        "variation_id" : "1302",
        "product_id" : "46",
        "sku" : "1673"
    },
    {
        "variation_id" : "1305",
        "product_id" : "46",
        "sku" : "1669"
    },
    {
        "variation_id" : "1308",
        "product_id" : "46",
        "sku" : "1667"
    },
    {
        "variation_id" : "1311",
        "product_id" : "46",
        "sku" : "1675"
    },
    {
        "variation_id" : "1314",
        "product_id" : "46",
        "sku" : "1679"
    },
    {
        "variation_id" : "1497",
        "product_id" : "47",
        "sku" : "1929"
    },
    {
        "variation_id" : "1517",
        "product_id" : "48",
        "sku" : "2078"
    },
    {
        "variation_id" : "1518",
        "product_id" : "49",
        "sku" : "2079"
    },
    {
        "variation_id" : "1519",
        "product_id" : "50",
        "sku" : "2080"
    },
    {
        "variation_id" : "1520",
        "product_id" : "51",
        "sku" : "2081"
    },
    {
        "variation_id" : "1521",
        "product_id" : "52",
        "sku" : "2082"
    },
    {
        "variation_id" : "1522",
        "product_id" : "53",
        "sku" : "9998"
    },
    {
        "variation_id" : "1523",
        "product_id" : "53",
        "sku" : "9997"
    },
    {
        "variation_id" : "1524",
        "product_id" : "53",
        "sku" : "9996"
    },
    {
        "variation_id" : "1538",
        "product_id" : "54",
        "sku" : "2179"
    },
    {
        "variation_id" : "1526",
        "product_id" : "55",
        "sku" : "2101"
    },
    {
        "variation_id" : "1527",
        "product_id" : "55",
        "sku" : "2102"
    },
    {
        "variation_id" : "1528",
        "product_id" : "55",
        "sku" : "2103"
    },
    {
        "variation_id" : "1529",
        "product_id" : "55",
        "sku" : "2104"
    },
    {
        "variation_id" : "1530",
        "product_id" : "56",
        "sku" : "2105"
    },
    {
        "variation_id" : "1531",
        "product_id" : "56",
        "sku" : "2106"
    },
    {
        "variation_id" : "1532",
        "product_id" : "57",
        "sku" : "2048"
    },
    {
        "variation_id" : "1533",
        "product_id" : "57",
        "sku" : "2049"
    },
    {
        "variation_id" : "1534",
        "product_id" : "57",
        "sku" : "2050"
    },
    {
        "variation_id" : "1535",
        "product_id" : "57",
        "sku" : "2051"
    },
    {
        "variation_id" : "1536",
        "product_id" : "58",
        "sku" : "2108"
    },
    {
        "variation_id" : "1537",
        "product_id" : "58",
        "sku" : "2107"
    },
    {
        "variation_id" : "1544",
        "product_id" : "59",
        "sku" : "2143"
    },
    {
        "variation_id" : "1545",
        "product_id" : "60",
        "sku" : "2144"
    },
    {
        "variation_id" : "1525",
        "product_id" : "61",
        "sku" : "2181"
    },
    {
        "variation_id" : "1539",
        "product_id" : "61",
        "sku" : "2190"
    },
    {
        "variation_id" : "1540",
        "product_id" : "61",
        "sku" : "2185"
    },
    {
        "variation_id" : "1553",
        "product_id" : "62",
        "sku" : "2115"
    },
    {
        "variation_id" : "1554",
        "product_id" : "62",
        "sku" : "2116"
    },
    {
        "variation_id" : "1555",
        "product_id" : "62",
        "sku" : "2117"
    },
    {
        "variation_id" : "1556",
        "product_id" : "62",
        "sku" : "2118"
    },
    {
        "variation_id" : "1557",
        "product_id" : "62",
        "sku" : "2119"
    },
    {
        "variation_id" : "1558",
        "product_id" : "62",
        "sku" : "2120"
    },
    {
        "variation_id" : "1559",
        "product_id" : "62",
        "sku" : "2121"
    },
    {
        "variation_id" : "1550",
        "product_id" : "63",
        "sku" : "2212"
    },
    {
        "variation_id" : "1551",
        "product_id" : "63",
        "sku" : "2213"
    },
    {
        "variation_id" : "1552",
        "product_id" : "63",
        "sku" : "2214"
    },
    {
        "variation_id" : "1563",
        "product_id" : "64",
        "sku" : "2549"
    },
    {
        "variation_id" : "1560",
        "product_id" : "65",
        "sku" : "2546"
    },
    {
        "variation_id" : "1561",
        "product_id" : "66",
        "sku" : "2547"
    },
    {
        "variation_id" : "1564",
        "product_id" : "67",
        "sku" : "2550"
    },
    {
        "variation_id" : "1562",
        "product_id" : "68",
        "sku" : "2548"
    },
    {
        "variation_id" : "1075",
        "product_id" : "69",
        "sku" : "1605"
    },
    {
        "variation_id" : "1287",
        "product_id" : "69",
        "sku" : "1603"
    },
    {
        "variation_id" : "1290",
        "product_id" : "69",
        "sku" : "1601"
    },
    {
        "variation_id" : "1293",
        "product_id" : "69",
        "sku" : "1607"
    },
    {
        "variation_id" : "1108",
        "product_id" : "70",
        "sku" : "1256"
    },
    {
        "variation_id" : "1110",
        "product_id" : "70",
        "sku" : "1508"
    },
    {
        "variation_id" : "1481",
        "product_id" : "70",
        "sku" : "1529"
    },
    {
        "variation_id" : "1482",
        "product_id" : "70",
        "sku" : "1533"
    },
    {
        "variation_id" : "1484",
        "product_id" : "70",
        "sku" : "1318"
    },
    {
        "variation_id" : "1485",
        "product_id" : "70",
        "sku" : "1320"
    },
    {
        "variation_id" : "1486",
        "product_id" : "70",
        "sku" : "1322"
    },
    {
        "variation_id" : "1155",
        "product_id" : "71",
        "sku" : "1134"
    },
    {
        "variation_id" : "1176",
        "product_id" : "71",
        "sku" : "1332"
    },
    {
        "variation_id" : "1179",
        "product_id" : "71",
        "sku" : "1276"
    },
    {
        "variation_id" : "1197",
        "product_id" : "71",
        "sku" : "1334"
    },
    {
        "variation_id" : "1459",
        "product_id" : "71",
        "sku" : "786"
    },
    {
        "variation_id" : "1460",
        "product_id" : "71",
        "sku" : "788"
    },
    {
        "variation_id" : "1158",
        "product_id" : "72",
        "sku" : "579"
    },
    {
        "variation_id" : "1160",
        "product_id" : "72",
        "sku" : "583"
    },
    {
        "variation_id" : "1163",
        "product_id" : "72",
        "sku" : "585"
    },
    {
        "variation_id" : "1248",
        "product_id" : "72",
        "sku" : "581"
    },
    {
        "variation_id" : "1166",
        "product_id" : "73",
        "sku" : "626"
    },
    {
        "variation_id" : "1169",
        "product_id" : "73",
        "sku" : "628"
    },
    {
        "variation_id" : "1284",
        "product_id" : "73",
        "sku" : "838"
    },
    {
        "variation_id" : "1570",
        "product_id" : "73",
        "sku" : "870"
    },
    {
        "variation_id" : "1172",
        "product_id" : "74",
        "sku" : "630"
    },
    {
        "variation_id" : "1173",
        "product_id" : "74",
        "sku" : "1084"
    },
    {
        "variation_id" : "1182",
        "product_id" : "74",
        "sku" : "1368"
    },
    {
        "variation_id" : "1184",
        "product_id" : "74",
        "sku" : "1062"
    },
    {
        "variation_id" : "1185",
        "product_id" : "74",
        "sku" : "1064"
    },
    {
        "variation_id" : "1187",
        "product_id" : "74",
        "sku" : "1278"
    },
    {
        "variation_id" : "1190",
        "product_id" : "74",
        "sku" : "1280"
    },
    {
        "variation_id" : "1193",
        "product_id" : "74",
        "sku" : "1282"
    },
    {
        "variation_id" : "1194",
        "product_id" : "74",
        "sku" : "1284"
    },
    {
        "variation_id" : "1200",
        "product_id" : "74",
        "sku" : "562"
    },
    {
        "variation_id" : "1203",
        "product_id" : "74",
        "sku" : "1286"
    },
    {
        "variation_id" : "1206",
        "product_id" : "74",
        "sku" : "1288"
    },
    {
        "variation_id" : "1209",
        "product_id" : "74",
        "sku" : "1290"
    },
    {
        "variation_id" : "1212",
        "product_id" : "74",
        "sku" : "1292"
    },
    {
        "variation_id" : "1215",
        "product_id" : "74",
        "sku" : "1366"
    },
    {
        "variation_id" : "1489",
        "product_id" : "74",
        "sku" : "834"
    },
    {
        "variation_id" : "1233",
        "product_id" : "75",
        "sku" : "1509"
    },
    {
        "variation_id" : "1353",
        "product_id" : "75",
        "sku" : "1811"
    },
    {
        "variation_id" : "1490",
        "product_id" : "75",
        "sku" : "1374"
    },
    {
        "variation_id" : "1491",
        "product_id" : "75",
        "sku" : "1376"
    },
    {
        "variation_id" : "1492",
        "product_id" : "75",
        "sku" : "1629"
    },
    {
        "variation_id" : "1494",
        "product_id" : "75",
        "sku" : "1925"
    },
    {
        "variation_id" : "1495",
        "product_id" : "75",
        "sku" : "1926"
    },
    {
        "variation_id" : "1496",
        "product_id" : "75",
        "sku" : "1927"
    },
    {
        "variation_id" : "1498",
        "product_id" : "75",
        "sku" : "1930"
    },
    {
        "variation_id" : "1499",
        "product_id" : "75",
        "sku" : "1940"
    },
    {
        "variation_id" : "1500",
        "product_id" : "75",
        "sku" : "2011"
    },
    {
        "variation_id" : "1501",
        "product_id" : "75",
        "sku" : "1962"
    },
    {
        "variation_id" : "1502",
        "product_id" : "75",
        "sku" : "1963"
    },
    {
        "variation_id" : "1503",
        "product_id" : "75",
        "sku" : "1964"
    },
    {
        "variation_id" : "1504",
        "product_id" : "75",
        "sku" : "1965"
    },
    {
        "variation_id" : "1505",
        "product_id" : "75",
        "sku" : "1966"
    },
    {
        "variation_id" : "1506",
        "product_id" : "75",
        "sku" : "1976"
    },
    {
        "variation_id" : "1507",
        "product_id" : "75",
        "sku" : "2009"
    },
    {
        "variation_id" : "1508",
        "product_id" : "75",
        "sku" : "2025"
    },
    {
        "variation_id" : "1583",
        "product_id" : "75",
        "sku" : "2293"
    },
    {
        "variation_id" : "1236",
        "product_id" : "76",
        "sku" : "1310"
    },
    {
        "variation_id" : "1280",
        "product_id" : "76",
        "sku" : "1312"
    },
    {
        "variation_id" : "1487",
        "product_id" : "76",
        "sku" : "66666666"
    },
    {
        "variation_id" : "1488",
        "product_id" : "76",
        "sku" : "668"
    },
    {
        "variation_id" : "1239",
        "product_id" : "77",
        "sku" : "1096"
    },
    {
        "variation_id" : "1366",
        "product_id" : "77",
        "sku" : "1932"
    },
    {
        "variation_id" : "1446",
        "product_id" : "77",
        "sku" : "9991"
    },
    {
        "variation_id" : "1471",
        "product_id" : "77",
        "sku" : "2014"
    },
    {
        "variation_id" : "1242",
        "product_id" : "78",
        "sku" : "1571"
    },
    {
        "variation_id" : "1245",
        "product_id" : "78",
        "sku" : "1573"
    },
    {
        "variation_id" : "1283",
        "product_id" : "78",
        "sku" : "1523"
    },
    {
        "variation_id" : "1346",
        "product_id" : "78",
        "sku" : "1412*"
    },
    {
        "variation_id" : "1349",
        "product_id" : "78",
        "sku" : "1410*"
    },
    {
        "variation_id" : "1462",
        "product_id" : "78",
        "sku" : "1246"
    },
    {
        "variation_id" : "1247",
        "product_id" : "79",
        "sku" : "000"
    },
    {
        "variation_id" : "1333",
        "product_id" : "80",
        "sku" : "1823"
    },
    {
        "variation_id" : "1334",
        "product_id" : "80",
        "sku" : "1825"
    },
    {
        "variation_id" : "1337",
        "product_id" : "80",
        "sku" : "1826"
    },
    {
        "variation_id" : "1340",
        "product_id" : "80",
        "sku" : "1824"
    },
    {
        "variation_id" : "1351",
        "product_id" : "81",
        "sku" : "1810"
    },
    {
        "variation_id" : "1362",
        "product_id" : "81",
        "sku" : "1834a"
    },
    {
        "variation_id" : "1365",
        "product_id" : "81",
        "sku" : "1835a"
    },
    {
        "variation_id" : "1457",
        "product_id" : "81",
        "sku" : "2072"
    },
    {
        "variation_id" : "1458",
        "product_id" : "81",
        "sku" : "2073"
    },
    {
        "variation_id" : "1509",
        "product_id" : "81",
        "sku" : "2091"
    },
    {
        "variation_id" : "1581",
        "product_id" : "81",
        "sku" : "2292"
    },
    {
        "variation_id" : "1597",
        "product_id" : "81",
        "sku" : "23501"
    },
    {
        "variation_id" : "1598",
        "product_id" : "81",
        "sku" : "23492"
    },
    {
        "variation_id" : "1599",
        "product_id" : "81",
        "sku" : "2351"
    },
    {
        "variation_id" : "1600",
        "product_id" : "81",
        "sku" : "2355"
    },
    {
        "variation_id" : "1384",
        "product_id" : "82",
        "sku" : "1611"
    },
    {
        "variation_id" : "1435",
        "product_id" : "82",
        "sku" : "1609"
    },
    {
        "variation_id" : "1437",
        "product_id" : "82",
        "sku" : "1613"
    },
    {
        "variation_id" : "1455",
        "product_id" : "82",
        "sku" : "1615"
    },
    {
        "variation_id" : "1456",
        "product_id" : "82",
        "sku" : "1617"
    },
    {
        "variation_id" : "1405",
        "product_id" : "83",
        "sku" : "18431"
    },
    {
        "variation_id" : "1434",
        "product_id" : "84",
        "sku" : "1234"
    },
    {
        "variation_id" : "1436",
        "product_id" : "85",
        "sku" : "9999"
    },
    {
        "variation_id" : "1452",
        "product_id" : "86",
        "sku" : "1815"
    },
    {
        "variation_id" : "1453",
        "product_id" : "86",
        "sku" : "2034"
    },
    {
        "variation_id" : "1454",
        "product_id" : "86",
        "sku" : "2035"
    },
    {
        "variation_id" : "1511",
        "product_id" : "86",
        "sku" : "2038"
    },
    {
        "variation_id" : "1512",
        "product_id" : "86",
        "sku" : "2032"
    },
    {
        "variation_id" : "1513",
        "product_id" : "86",
        "sku" : "2033"
    },
    {
        "variation_id" : "1514",
        "product_id" : "86",
        "sku" : "2036"
    },
    {
        "variation_id" : "1515",
        "product_id" : "86",
        "sku" : "2123"
    },
    {
        "variation_id" : "1516",
        "product_id" : "86",
        "sku" : "2122"
    },
    {
        "variation_id" : "1467",
        "product_id" : "87",
        "sku" : "1216"
    },
    {
        "variation_id" : "1469",
        "product_id" : "87",
        "sku" : "1844"
    },
    {
        "variation_id" : "1470",
        "product_id" : "87",
        "sku" : "1845"
    },
    {
        "variation_id" : "1472",
        "product_id" : "88",
        "sku" : "1220"
    },
    {
        "variation_id" : "1473",
        "product_id" : "88",
        "sku" : "1222"
    },
    {
        "variation_id" : "1474",
        "product_id" : "88",
        "sku" : "1224"
    },
    {
        "variation_id" : "1475",
        "product_id" : "88",
        "sku" : "1226"
    },
    {
        "variation_id" : "1477",
        "product_id" : "89",
        "sku" : "1228"
    },
    {
        "variation_id" : "1478",
        "product_id" : "89",
        "sku" : "1230"
    },
    {
        "variation_id" : "1479",
        "product_id" : "89",
        "sku" : "1232"
    },
    {
        "variation_id" : "1480",
        "product_id" : "89",
        "sku" : "1937"
    },
    {
        "variation_id" : "1541",
        "product_id" : "90",
        "sku" : "2184"
    },
    {
        "variation_id" : "1542",
        "product_id" : "90",
        "sku" : "2180"
    },
    {
        "variation_id" : "1543",
        "product_id" : "90",
        "sku" : "2183"
    },
    {
        "variation_id" : "1712",
        "product_id" : "90",
        "sku" : "2325"
    },
    {
        "variation_id" : "1546",
        "product_id" : "91",
        "sku" : "9995"
    },
    {
        "variation_id" : "1571",
        "product_id" : "92",
        "sku" : "2253"
    },
    {
        "variation_id" : "1573",
        "product_id" : "92",
        "sku" : "2254"
    },
    {
        "variation_id" : "1574",
        "product_id" : "92",
        "sku" : "2255"
    },
    {
        "variation_id" : "1575",
        "product_id" : "92",
        "sku" : "2256"
    },
    {
        "variation_id" : "1576",
        "product_id" : "92",
        "sku" : "2257"
    },
    {
        "variation_id" : "1577",
        "product_id" : "92",
        "sku" : "2258"
    },
    {
        "variation_id" : "1578",
        "product_id" : "92",
        "sku" : "2259"
    },
    {
        "variation_id" : "1579",
        "product_id" : "93",
        "sku" : "2465"
    },
    {
        "variation_id" : "1580",
        "product_id" : "94",
        "sku" : "2231"
    },
    {
        "variation_id" : "1584",
        "product_id" : "96",
        "sku" : "908888888888"
    },
    {
        "variation_id" : "1585",
        "product_id" : "97",
        "sku" : "2270"
    },
    {
        "variation_id" : "1586",
        "product_id" : "97",
        "sku" : "2271"
    },
    {
        "variation_id" : "1587",
        "product_id" : "97",
        "sku" : "2272"
    },
    {
        "variation_id" : "1588",
        "product_id" : "98",
        "sku" : "2291"
    },
    {
        "variation_id" : "1591",
        "product_id" : "98",
        "sku" : "2290"
    },
    {
        "variation_id" : "1592",
        "product_id" : "101",
        "sku" : "2321"
    },
    {
        "variation_id" : "1593",
        "product_id" : "102",
        "sku" : "2295"
    },
    {
        "variation_id" : "1594",
        "product_id" : "104",
        "sku" : "3000"
    },
    {
        "variation_id" : "1595",
        "product_id" : "104",
        "sku" : "3001"
    },
    {
        "variation_id" : "1596",
        "product_id" : "104",
        "sku" : "3002"
    },
    {
        "variation_id" : "1601",
        "product_id" : "107",
        "sku" : "2344"
    },
    {
        "variation_id" : "1602",
        "product_id" : "107",
        "sku" : "2345"
    },
    {
        "variation_id" : "1603",
        "product_id" : "107",
        "sku" : "2346"
    },
    {
        "variation_id" : "1604",
        "product_id" : "107",
        "sku" : "2347"
    },
    {
        "variation_id" : "1605",
        "product_id" : "107",
        "sku" : "2348"
    },
    {
        "variation_id" : "1606",
        "product_id" : "107",
        "sku" : "2359"
    },
    {
        "variation_id" : "1607",
        "product_id" : "108",
        "sku" : "2319"
    },
    {
        "variation_id" : "1608",
        "product_id" : "109",
        "sku" : "2317"
    },
    {
        "variation_id" : "1609",
        "product_id" : "109",
        "sku" : "2318"
    },
    {
        "variation_id" : "1610",
        "product_id" : "111",
        "sku" : "2384"
    },
    {
        "variation_id" : "1611",
        "product_id" : "112",
        "sku" : "2309"
    },
    {
        "variation_id" : "1612",
        "product_id" : "113",
        "sku" : "2307"
    },
    {
        "variation_id" : "1613",
        "product_id" : "114",
        "sku" : "2311"
    },
    {
        "variation_id" : "1615",
        "product_id" : "115",
        "sku" : "2315"
    },
    {
        "variation_id" : "1614",
        "product_id" : "116",
        "sku" : "2313"
    },
    {
        "variation_id" : "1616",
        "product_id" : "117",
        "sku" : "8000"
    },
    {
        "variation_id" : "1617",
        "product_id" : "117",
        "sku" : "8001"
    },
    {
        "variation_id" : "1618",
        "product_id" : "117",
        "sku" : "8002"
    },
    {
        "variation_id" : "1620",
        "product_id" : "119",
        "sku" : "2375"
    },
    {
        "variation_id" : "1619",
        "product_id" : "120",
        "sku" : "2376"
    },
    {
        "variation_id" : "1621",
        "product_id" : "121",
        "sku" : "2377"
    },
    {
        "variation_id" : "1622",
        "product_id" : "122",
        "sku" : "1941"
    },
    {
        "variation_id" : "1623",
        "product_id" : "123",
        "sku" : "1989"
    },
    {
        "variation_id" : "1636",
        "product_id" : "123",
        "sku" : "2422"
    },
    {
        "variation_id" : "1624",
        "product_id" : "124",
        "sku" : "1837"
    },
    {
        "variation_id" : "1625",
        "product_id" : "125",
        "sku" : "2393"
    },
    {
        "variation_id" : "1707",
        "product_id" : "125",
        "sku" : "2543"
    },
    {
        "variation_id" : "1626",
        "product_id" : "126",
        "sku" : "2394"
    },
    {
        "variation_id" : "1627",
        "product_id" : "126",
        "sku" : "2395"
    },
    {
        "variation_id" : "1628",
        "product_id" : "128",
        "sku" : "2410"
    },
    {
        "variation_id" : "1629",
        "product_id" : "128",
        "sku" : "2411"
    },
    {
        "variation_id" : "1630",
        "product_id" : "128",
        "sku" : "2412"
    },
    {
        "variation_id" : "1711",
        "product_id" : "128",
        "sku" : "2542"
    },
    {
        "variation_id" : "1631",
        "product_id" : "129",
        "sku" : "2413"
    },
    {
        "variation_id" : "1632",
        "product_id" : "129",
        "sku" : "2414"
    },
    {
        "variation_id" : "1633",
        "product_id" : "129",
        "sku" : "2415"
    },
    {
        "variation_id" : "1634",
        "product_id" : "130",
        "sku" : "2282"
    },
    {
        "variation_id" : "1635",
        "product_id" : "130",
        "sku" : "2283"
    },
    {
        "variation_id" : "1637",
        "product_id" : "131",
        "sku" : "25678"
    },
    {
        "variation_id" : "1638",
        "product_id" : "132",
        "sku" : "1841"
    },
    {
        "variation_id" : "1639",
        "product_id" : "133",
        "sku" : "2173"
    },
    {
        "variation_id" : "1640",
        "product_id" : "134",
        "sku" : "2176"
    },
    {
        "variation_id" : "1646",
        "product_id" : "136",
        "sku" : "2360"
    },
    {
        "variation_id" : "1647",
        "product_id" : "138",
        "sku" : "2446"
    },
    {
        "variation_id" : "1648",
        "product_id" : "139",
        "sku" : "2447"
    },
    {
        "variation_id" : "1649",
        "product_id" : "140",
        "sku" : "2448"
    },
    {
        "variation_id" : "1650",
        "product_id" : "141",
        "sku" : "2449"
    },
    {
        "variation_id" : "1651",
        "product_id" : "142",
        "sku" : "2450"
    },
    {
        "variation_id" : "1652",
        "product_id" : "143",
        "sku" : "2343"
    },
    {
        "variation_id" : "1653",
        "product_id" : "144",
        "sku" : "2437"
    },
    {
        "variation_id" : "1654",
        "product_id" : "145",
        "sku" : "2470"
    },
    {
        "variation_id" : "1655",
        "product_id" : "145",
        "sku" : "2471"
    },
    {
        "variation_id" : "1656",
        "product_id" : "145",
        "sku" : "2472"
    },
    {
        "variation_id" : "1657",
        "product_id" : "145",
        "sku" : "2473"
    },
    {
        "variation_id" : "1658",
        "product_id" : "146",
        "sku" : "2474"
    },
    {
        "variation_id" : "1659",
        "product_id" : "146",
        "sku" : "2475"
    },
    {
        "variation_id" : "1660",
        "product_id" : "146",
        "sku" : "2476"
    },
    {
        "variation_id" : "1661",
        "product_id" : "146",
        "sku" : "2477"
    },
    {
        "variation_id" : "1662",
        "product_id" : "146",
        "sku" : "2478"
    },
    {
        "variation_id" : "1663",
        "product_id" : "147",
        "sku" : "2433"
    },
    {
        "variation_id" : "1664",
        "product_id" : "148",
        "sku" : "2182"
    },
    {
        "variation_id" : "1665",
        "product_id" : "148",
        "sku" : "2508"
    },
    {
        "variation_id" : "1666",
        "product_id" : "149",
        "sku" : "2502"
    },
    {
        "variation_id" : "1667",
        "product_id" : "150",
        "sku" : "2503"
    },
    {
        "variation_id" : "1668",
        "product_id" : "150",
        "sku" : "2504"
    },
    {
        "variation_id" : "1669",
        "product_id" : "151",
        "sku" : "2509"
    },
    {
        "variation_id" : "1670",
        "product_id" : "152",
        "sku" : "2391"
    },
    {
        "variation_id" : "1671",
        "product_id" : "153",
        "sku" : "2499"
    },
    {
        "variation_id" : "1672",
        "product_id" : "154",
        "sku" : "2501"
    },
    {
        "variation_id" : "1674",
        "product_id" : "156",
        "sku" : "1111"
    },
    {
        "variation_id" : "1675",
        "product_id" : "156",
        "sku" : "2222"
    },
    {
        "variation_id" : "1676",
        "product_id" : "156",
        "sku" : "3333"
    },
    {
        "variation_id" : "1685",
        "product_id" : "156",
        "sku" : "4444"
    },
    {
        "variation_id" : "1677",
        "product_id" : "157",
        "sku" : "2494"
    },
    {
        "variation_id" : "1678",
        "product_id" : "157",
        "sku" : "2495"
    },
    {
        "variation_id" : "1679",
        "product_id" : "157",
        "sku" : "2496"
    },
    {
        "variation_id" : "1680",
        "product_id" : "158",
        "sku" : "2489"
    },
    {
        "variation_id" : "1681",
        "product_id" : "158",
        "sku" : "2490"
    },
    {
        "variation_id" : "1682",
        "product_id" : "158",
        "sku" : "2491"
    },
    {
        "variation_id" : "1683",
        "product_id" : "158",
        "sku" : "2492"
    },
    {
        "variation_id" : "1684",
        "product_id" : "158",
        "sku" : "2493"
    },
    {
        "variation_id" : "1686",
        "product_id" : "159",
        "sku" : "2513"
    },
    {
        "variation_id" : "1687",
        "product_id" : "159",
        "sku" : "2514"
    },
    {
        "variation_id" : "1688",
        "product_id" : "159",
        "sku" : "2515"
    },
    {
        "variation_id" : "1689",
        "product_id" : "159",
        "sku" : "2516"
    },
    {
        "variation_id" : "1690",
        "product_id" : "159",
        "sku" : "2517"
    },
    {
        "variation_id" : "1691",
        "product_id" : "159",
        "sku" : "2518"
    },
    {
        "variation_id" : "1692",
        "product_id" : "159",
        "sku" : "2519"
    },
    {
        "variation_id" : "1693",
        "product_id" : "160",
        "sku" : "2301"
    },
    {
        "variation_id" : "1694",
        "product_id" : "160",
        "sku" : "2302"
    },
    {
        "variation_id" : "1695",
        "product_id" : "161",
        "sku" : "2299"
    },
    {
        "variation_id" : "1696",
        "product_id" : "161",
        "sku" : "2300"
    },
    {
        "variation_id" : "1697",
        "product_id" : "162",
        "sku" : "2297"
    },
    {
        "variation_id" : "1698",
        "product_id" : "162",
        "sku" : "2298"
    },
    {
        "variation_id" : "1699",
        "product_id" : "163",
        "sku" : "2308"
    },
    {
        "variation_id" : "1700",
        "product_id" : "163",
        "sku" : "2316"
    },
    {
        "variation_id" : "1701",
        "product_id" : "163",
        "sku" : "2310"
    },
    {
        "variation_id" : "1702",
        "product_id" : "163",
        "sku" : "2312"
    },
    {
        "variation_id" : "1703",
        "product_id" : "163",
        "sku" : "2314"
    },
    {
        "variation_id" : "1763",
        "product_id" : "163",
        "sku" : "2434"
    },
    {
        "variation_id" : "1705",
        "product_id" : "164",
        "sku" : "2554"
    },
    {
        "variation_id" : "1706",
        "product_id" : "165",
        "sku" : "2555"
    },
    {
        "variation_id" : "1708",
        "product_id" : "166",
        "sku" : "2510"
    },
    {
        "variation_id" : "1709",
        "product_id" : "166",
        "sku" : "2511"
    },
    {
        "variation_id" : "1710",
        "product_id" : "166",
        "sku" : "2512"
    },
    {
        "variation_id" : "1715",
        "product_id" : "167",
        "sku" : "2498"
    },
    {
        "variation_id" : "1714",
        "product_id" : "169",
        "sku" : "2323"
    },
    {
        "variation_id" : "1717",
        "product_id" : "170",
        "sku" : "2573"
    },
    {
        "variation_id" : "1718",
        "product_id" : "170",
        "sku" : "2574"
    },
    {
        "variation_id" : "1964",
        "product_id" : "170",
        "sku" : "2943"
    },
    {
        "variation_id" : "1719",
        "product_id" : "171",
        "sku" : "1412"
    },
    {
        "variation_id" : "1720",
        "product_id" : "171",
        "sku" : "1410"
    },
    {
        "variation_id" : "1725",
        "product_id" : "172",
        "sku" : "2570"
    },
    {
        "variation_id" : "1727",
        "product_id" : "172",
        "sku" : "2569"
    },
    {
        "variation_id" : "1728",
        "product_id" : "172",
        "sku" : "2567"
    },
    {
        "variation_id" : "1729",
        "product_id" : "172",
        "sku" : "2568"
    },
    {
        "variation_id" : "1726",
        "product_id" : "173",
        "sku" : "2197"
    },
    {
        "variation_id" : "1730",
        "product_id" : "174",
        "sku" : "2012"
    },
    {
        "variation_id" : "1731",
        "product_id" : "175",
        "sku" : "2534"
    },
    {
        "variation_id" : "1732",
        "product_id" : "176",
        "sku" : "2533"
    },
    {
        "variation_id" : "1733",
        "product_id" : "177",
        "sku" : "2532"
    },
    {
        "variation_id" : "1734",
        "product_id" : "178",
        "sku" : "2536"
    },
    {
        "variation_id" : "1735",
        "product_id" : "179",
        "sku" : "2535"
    },
    {
        "variation_id" : "1736",
        "product_id" : "180",
        "sku" : "2537"
    },
    {
        "variation_id" : "1737",
        "product_id" : "181",
        "sku" : "2580"
    },
    {
        "variation_id" : "1738",
        "product_id" : "181",
        "sku" : "2579"
    },
    {
        "variation_id" : "1739",
        "product_id" : "181",
        "sku" : "2578"
    },
    {
        "variation_id" : "1740",
        "product_id" : "181",
        "sku" : "2575"
    },
    {
        "variation_id" : "1742",
        "product_id" : "183",
        "sku" : "2585"
    },
    {
        "variation_id" : "1744",
        "product_id" : "184",
        "sku" : "2623"
    },
    {
        "variation_id" : "1745",
        "product_id" : "184",
        "sku" : "2622"
    },
    {
        "variation_id" : "1746",
        "product_id" : "184",
        "sku" : "2621"
    },
    {
        "variation_id" : "1747",
        "product_id" : "185",
        "sku" : "2487"
    },
    {
        "variation_id" : "1748",
        "product_id" : "185",
        "sku" : "2486"
    },
    {
        "variation_id" : "1749",
        "product_id" : "185",
        "sku" : "2485"
    },
    {
        "variation_id" : "1750",
        "product_id" : "185",
        "sku" : "2484"
    },
    {
        "variation_id" : "1804",
        "product_id" : "185",
        "sku" : "2488"
    },
    {
        "variation_id" : "1751",
        "product_id" : "186",
        "sku" : "2305"
    },
    {
        "variation_id" : "1752",
        "product_id" : "186",
        "sku" : "2306"
    },
    {
        "variation_id" : "1753",
        "product_id" : "187",
        "sku" : "2303"
    },
    {
        "variation_id" : "1754",
        "product_id" : "187",
        "sku" : "2304"
    },
    {
        "variation_id" : "1755",
        "product_id" : "188",
        "sku" : "2589"
    },
    {
        "variation_id" : "1756",
        "product_id" : "189",
        "sku" : "1260"
    },
    {
        "variation_id" : "1757",
        "product_id" : "189",
        "sku" : "2817"
    },
    {
        "variation_id" : "1758",
        "product_id" : "189",
        "sku" : "2818"
    },
    {
        "variation_id" : "1759",
        "product_id" : "190",
        "sku" : "2587"
    },
    {
        "variation_id" : "1760",
        "product_id" : "191",
        "sku" : "2588"
    },
    {
        "variation_id" : "1761",
        "product_id" : "192",
        "sku" : "8819"
    },
    {
        "variation_id" : "1764",
        "product_id" : "193",
        "sku" : "2211"
    },
    {
        "variation_id" : "1766",
        "product_id" : "195",
        "sku" : "2581"
    },
    {
        "variation_id" : "1767",
        "product_id" : "196",
        "sku" : "2582"
    },
    {
        "variation_id" : "1768",
        "product_id" : "197",
        "sku" : "2584"
    },
    {
        "variation_id" : "1769",
        "product_id" : "198",
        "sku" : "2583"
    },
    {
        "variation_id" : "1772",
        "product_id" : "199",
        "sku" : "1843"
    },
    {
        "variation_id" : "1773",
        "product_id" : "200",
        "sku" : "908"
    },
    {
        "variation_id" : "1774",
        "product_id" : "201",
        "sku" : "1834"
    },
    {
        "variation_id" : "1775",
        "product_id" : "201",
        "sku" : "1835"
    },
    {
        "variation_id" : "1776",
        "product_id" : "202",
        "sku" : "2642"
    },
    {
        "variation_id" : "1782",
        "product_id" : "203",
        "sku" : "2883"
    },
    {
        "variation_id" : "1783",
        "product_id" : "204",
        "sku" : "2848"
    },
    {
        "variation_id" : "1784",
        "product_id" : "204",
        "sku" : "2849"
    },
    {
        "variation_id" : "1785",
        "product_id" : "204",
        "sku" : "2850"
    },
    {
        "variation_id" : "1786",
        "product_id" : "205",
        "sku" : "2840"
    },
    {
        "variation_id" : "1787",
        "product_id" : "205",
        "sku" : "2841"
    },
    {
        "variation_id" : "1788",
        "product_id" : "205",
        "sku" : "2842"
    },
    {
        "variation_id" : "1789",
        "product_id" : "205",
        "sku" : "2843"
    },
    {
        "variation_id" : "1790",
        "product_id" : "206",
        "sku" : "2851"
    },
    {
        "variation_id" : "1791",
        "product_id" : "207",
        "sku" : "2852"
    },
    {
        "variation_id" : "1792",
        "product_id" : "207",
        "sku" : "2853"
    },
    {
        "variation_id" : "1793",
        "product_id" : "207",
        "sku" : "2854"
    },
    {
        "variation_id" : "1794",
        "product_id" : "207",
        "sku" : "2855"
    },
    {
        "variation_id" : "1795",
        "product_id" : "208",
        "sku" : "2856"
    },
    {
        "variation_id" : "1796",
        "product_id" : "208",
        "sku" : "2857"
    },
    {
        "variation_id" : "1797",
        "product_id" : "208",
        "sku" : "2858"
    },
    {
        "variation_id" : "1798",
        "product_id" : "209",
        "sku" : "2877"
    },
    {
        "variation_id" : "1799",
        "product_id" : "209",
        "sku" : "2878"
    },
    {
        "variation_id" : "1800",
        "product_id" : "210",
        "sku" : "2811"
    },
    {
        "variation_id" : "1801",
        "product_id" : "210",
        "sku" : "2812"
    },
    {
        "variation_id" : "1802",
        "product_id" : "210",
        "sku" : "2813"
    },
    {
        "variation_id" : "1803",
        "product_id" : "211",
        "sku" : "2586"
    },
    {
        "variation_id" : "1806",
        "product_id" : "212",
        "sku" : "2844"
    },
    {
        "variation_id" : "1807",
        "product_id" : "213",
        "sku" : "2846"
    },
    {
        "variation_id" : "1808",
        "product_id" : "214",
        "sku" : "2847"
    },
    {
        "variation_id" : "1809",
        "product_id" : "215",
        "sku" : "2845"
    },{
        "variation_id":"1666",
        "product_id":"149",
        "sku":"2502"
    },
    {
        "variation_id":"1668",
        "product_id":"150",
        "sku":"2504"
    },
    {
        "variation_id":"1667",
        "product_id":"150",
        "sku":"2503"
    },
    {
        "variation_id":"1669",
        "product_id":"151",
        "sku":"2509"
    },
    {
        "variation_id":"1826",
        "product_id":"218",
        "sku":"2505"
    },
    {
        "variation_id":"1863",
        "product_id":"232",
        "sku":"2951"
    },
    {
        "variation_id":"1873",
        "product_id":"232",
        "sku":"2912"
    },
    {
        "variation_id":"1865",
        "product_id":"233",
        "sku":"2950"
    },
    {
        "variation_id":"1874",
        "product_id":"233",
        "sku":"2913"
    },
    {
        "variation_id":"1876",
        "product_id":"236",
        "sku":"2926"
    },{
        "variation_id":"1952",
        "product_id":"236",
        "sku":"2974"
    },
    {
        "variation_id":"1875",
        "product_id":"235",
        "sku":"2927"
    },
    {
        "variation_id":"2008",
        "product_id":"288",
        "sku":"2977"
    },{
        "variation_id":"2007",
        "product_id":"288",
        "sku":"2978"
    },
    {
        "variation_id":"2009",
        "product_id":"288",
        "sku":"2979"
    },
    {
        "variation_id":"1951",
        "product_id":"257",
        "sku":"2914"
    },
    {
        "variation_id":"1995",
        "product_id":"278",
        "sku":"2994"
    },
    {
        "variation_id":"1994",
        "product_id":"277",
        "sku":"2993"
    },
    {
        "variation_id":"1983",
        "product_id":"272",
        "sku":"2984"
    },
    {
        "variation_id":"1984",
        "product_id":"272",
        "sku":"2985"
    },
    {
        "variation_id":"1985",
        "product_id":"272",
        "sku":"2986"
    },
    {
        "variation_id":"1989",
        "product_id":"274",
        "sku":"2989"
    },
    {
        "variation_id":"1990",
        "product_id":"274",
        "sku":"2990"
    },
    {
        "variation_id":"1986",
        "product_id":"273",
        "sku":"2987"
    },
    {
        "variation_id":"1987",
        "product_id":"273",
        "sku":"2988"
    },
    {
        "variation_id":"1991",
        "product_id":"275",
        "sku":"2982"
    },
    {
        "variation_id":"1992",
        "product_id":"275",
        "sku":"2983"
    },
    {
        "variation_id":"1967",
        "product_id":"268",
        "sku":"2954"
    },
    {
        "variation_id":"1968",
        "product_id":"268",
        "sku":"2955"
    },
    {
        "variation_id":"1969",
        "product_id":"268",
        "sku":"2956"
    },
    {
        "variation_id":"1970",
        "product_id":"268",
        "sku":"2957"
    },
    {
        "variation_id":"1971",
        "product_id":"269",
        "sku":"2965"
    },
    {
        "variation_id":"1972",
        "product_id":"270",
        "sku":"2945"
    },
    {
        "variation_id":"1973",
        "product_id":"270",
        "sku":"2946"
    },
    {
        "variation_id":"1974",
        "product_id":"270",
        "sku":"2947"
    },
    {
        "variation_id":"1975",
        "product_id":"271",
        "sku":"2958"
    },
    {
        "variation_id":"1976",
        "product_id":"271",
        "sku":"2960"
    },
    {
        "variation_id":"1977",
        "product_id":"271",
        "sku":"2959"
    },
    {
        "variation_id":"1966",
        "product_id":"267",
        "sku":"2963"
    },
    {
        "variation_id":"1965",
        "product_id":"267",
        "sku":"2964"
    },
    {
        "variation_id":"1869",
        "product_id":"234",
        "sku":"2866"
    },
    {
        "variation_id":"1870",
        "product_id":"234",
        "sku":"2868"
    },
    {
        "variation_id":"2004",
        "product_id":"287",
        "sku":"3042"
    },
    {
        "variation_id":"1954",
        "product_id":"258",
        "sku":"2640"
    },
    {
        "variation_id":"1953",
        "product_id":"258",
        "sku":"2880"
    },
    {
        "variation_id":"1950",
        "product_id":"256",
        "sku":"2872"
    },
    {
        "variation_id":"1955",
        "product_id":"260",
        "sku":"2645"
    },
    {
        "variation_id":"1956",
        "product_id":"260",
        "sku":"2882"
    },
    {
        "variation_id":"1993",
        "product_id":"276",
        "sku":"2941"
    },
    {
        "variation_id":"1957",
        "product_id":"261",
        "sku":"2639"
    },
    {
        "variation_id":"1958",
        "product_id":"261",
        "sku":"2881"
    },
    {
        "variation_id":"1877",
        "product_id":"237",
        "sku":"2870"
    },
    {
        "variation_id":"1959",
        "product_id":"262",
        "sku":"2826"
    },
    {
        "variation_id":"1962",
        "product_id":"265",
        "sku":"2643"
    },
    {
        "variation_id":"1961",
        "product_id":"264",
        "sku":"2644"
    },
    {
        "variation_id":"1960",
        "product_id":"263",
        "sku":"2641"
    },
    {
        "variation_id":"1828",
        "product_id":"220",
        "sku":"2828"
    },
    {
        "variation_id":"1835",
        "product_id":"222",
        "sku":"2832"
    },
    {
        "variation_id":"1838",
        "product_id":"223",
        "sku":"2833"
    },
    {
        "variation_id":"1841",
        "product_id":"224",
        "sku":"2830"
    },
    {
        "variation_id":"1844",
        "product_id":"225",
        "sku":"2827"
    },
    {
        "variation_id":"1999",
        "product_id":"282",
        "sku":"3048"
    },
    {
        "variation_id":"2000",
        "product_id":"283",
        "sku":"3047"
    },
    {
        "variation_id":"2001",
        "product_id":"284",
        "sku":"3049"
    },
    {
        "variation_id":"2002",
        "product_id":"285",
        "sku":"3046"
    },
    {
        "variation_id":"2011",
        "product_id":"290",
        "sku":"2232"
    }
]
"""
    }
}
