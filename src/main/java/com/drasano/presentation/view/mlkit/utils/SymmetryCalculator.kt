/*
 * Maps a point index to the index of its left-right mirror counterpart. The mapping table lists
 * each pair in both directions (3→248 and 248→3), and points on the centre line map to themselves.
 * calculator looks in that table first. Only for an index the table lacks does it fall through the
 * centre-line list, the extraDic pairs and a chain of range offsets. The object holds only
 * read-only tables, so calls have no side effects and need no particular order.
 */
package com.drasano.presentation.view.mlkit.utils

object SymmetryCalculator {
    //全部468个点的左右镜像对照表，中轴线上的点映射到自身
    val mapping: Map<Int, Int> = mapOf(
        0 to 0, 1 to 1, 2 to 2, 3 to 248, 4 to 4,
        5 to 5, 6 to 6, 7 to 249, 8 to 8, 9 to 9,
        10 to 10, 11 to 11, 12 to 12, 13 to 13, 14 to 14,
        15 to 15, 16 to 16, 17 to 17, 18 to 18, 19 to 19,
        20 to 250, 21 to 251, 22 to 252, 23 to 253, 24 to 254,
        25 to 255, 26 to 256, 27 to 257, 28 to 258, 29 to 259,
        30 to 260, 31 to 261, 32 to 262, 33 to 263, 34 to 264,
        35 to 265, 36 to 266, 37 to 267, 38 to 268, 39 to 269,
        40 to 270, 41 to 271, 42 to 272, 43 to 273, 44 to 274,
        45 to 275, 46 to 276, 47 to 277, 48 to 278, 49 to 279,
        50 to 280, 51 to 281, 52 to 282, 53 to 283, 54 to 284,
        55 to 285, 56 to 286, 57 to 287, 58 to 288, 59 to 289,
        60 to 290, 61 to 291, 62 to 292, 63 to 293, 64 to 294,
        65 to 295, 66 to 296, 67 to 297, 68 to 298, 69 to 299,
        70 to 300, 71 to 301, 72 to 302, 73 to 303, 74 to 304,
        75 to 305, 76 to 306, 77 to 307, 78 to 308, 79 to 309,
        80 to 310, 81 to 311, 82 to 312, 83 to 313, 84 to 314,
        85 to 315, 86 to 316, 87 to 317, 88 to 318, 89 to 319,
        90 to 320, 91 to 321, 92 to 322, 93 to 323, 94 to 94,
        95 to 324, 96 to 325, 97 to 326, 98 to 327, 99 to 328,
        100 to 329, 101 to 330, 102 to 331, 103 to 332, 104 to 333,
        105 to 334, 106 to 335, 107 to 336, 108 to 337, 109 to 338,
        110 to 339, 111 to 340, 112 to 341, 113 to 342, 114 to 343,
        115 to 344, 116 to 345, 117 to 346, 118 to 347, 119 to 348,
        120 to 349, 121 to 350, 122 to 351, 123 to 352, 124 to 353,
        125 to 354, 126 to 355, 127 to 356, 128 to 357, 129 to 358,
        130 to 359, 131 to 360, 132 to 361, 133 to 362, 134 to 363,
        135 to 364, 136 to 365, 137 to 366, 138 to 367, 139 to 368,
        140 to 369, 141 to 370, 142 to 371, 143 to 372, 144 to 373,
        145 to 374, 146 to 375, 147 to 376, 148 to 377, 149 to 378,
        150 to 379, 151 to 151, 152 to 152, 153 to 380, 154 to 381,
        155 to 382, 156 to 383, 157 to 384, 158 to 385, 159 to 386,
        160 to 387, 161 to 388, 162 to 389, 163 to 390, 164 to 164,
        165 to 391, 166 to 392, 167 to 393, 168 to 168, 169 to 394,
        170 to 395, 171 to 396, 172 to 397, 173 to 398, 174 to 399,
        175 to 175, 176 to 400, 177 to 401, 178 to 402, 179 to 403,
        180 to 404, 181 to 405, 182 to 406, 183 to 407, 184 to 408,
        185 to 409, 186 to 410, 187 to 411, 188 to 412, 189 to 413,
        190 to 414, 191 to 415, 192 to 416, 193 to 417, 194 to 418,
        195 to 195, 196 to 419, 197 to 197, 198 to 420, 199 to 199,
        200 to 200, 201 to 421, 202 to 422, 203 to 423, 204 to 424,
        205 to 425, 206 to 426, 207 to 427, 208 to 428, 209 to 429,
        210 to 430, 211 to 431, 212 to 432, 213 to 433, 214 to 434,
        215 to 435, 216 to 436, 217 to 437, 218 to 438, 219 to 439,
        220 to 440, 221 to 441, 222 to 442, 223 to 443, 224 to 444,
        225 to 445, 226 to 446, 227 to 447, 228 to 448, 229 to 449,
        230 to 450, 231 to 451, 232 to 452, 233 to 453, 234 to 454,
        235 to 455, 236 to 456, 237 to 457, 238 to 458, 239 to 459,
        240 to 460, 241 to 461, 242 to 462, 243 to 463, 244 to 464,
        245 to 465, 246 to 466, 247 to 467, 248 to 3, 249 to 7,
        250 to 20, 251 to 21, 252 to 22, 253 to 23, 254 to 24,
        255 to 25, 256 to 26, 257 to 27, 258 to 28, 259 to 29,
        260 to 30, 261 to 31, 262 to 32, 263 to 33, 264 to 34,
        265 to 35, 266 to 36, 267 to 37, 268 to 38, 269 to 39,
        270 to 40, 271 to 41, 272 to 42, 273 to 43, 274 to 44,
        275 to 45, 276 to 46, 277 to 47, 278 to 48, 279 to 49,
        280 to 50, 281 to 51, 282 to 52, 283 to 53, 284 to 54,
        285 to 55, 286 to 56, 287 to 57, 288 to 58, 289 to 59,
        290 to 60, 291 to 61, 292 to 62, 293 to 63, 294 to 64,
        295 to 65, 296 to 66, 297 to 67, 298 to 68, 299 to 69,
        300 to 70, 301 to 71, 302 to 72, 303 to 73, 304 to 74,
        305 to 75, 306 to 76, 307 to 77, 308 to 78, 309 to 79,
        310 to 80, 311 to 81, 312 to 82, 313 to 83, 314 to 84,
        315 to 85, 316 to 86, 317 to 87, 318 to 88, 319 to 89,
        320 to 90, 321 to 91, 322 to 92, 323 to 93, 324 to 95,
        325 to 96, 326 to 97, 327 to 98, 328 to 99, 329 to 100,
        330 to 101, 331 to 102, 332 to 103, 333 to 104, 334 to 105,
        335 to 106, 336 to 107, 337 to 108, 338 to 109, 339 to 110,
        340 to 111, 341 to 112, 342 to 113, 343 to 114, 344 to 115,
        345 to 116, 346 to 117, 347 to 118, 348 to 119, 349 to 120,
        350 to 121, 351 to 122, 352 to 123, 353 to 124, 354 to 125,
        355 to 126, 356 to 127, 357 to 128, 358 to 129, 359 to 130,
        360 to 131, 361 to 132, 362 to 133, 363 to 134, 364 to 135,
        365 to 136, 366 to 137, 367 to 138, 368 to 139, 369 to 140,
        370 to 141, 371 to 142, 372 to 143, 373 to 144, 374 to 145,
        375 to 146, 376 to 147, 377 to 148, 378 to 149, 379 to 150,
        380 to 153, 381 to 154, 382 to 155, 383 to 156, 384 to 157,
        385 to 158, 386 to 159, 387 to 160, 388 to 161, 389 to 162,
        390 to 163, 391 to 165, 392 to 166, 393 to 167, 394 to 169,
        395 to 170, 396 to 171, 397 to 172, 398 to 173, 399 to 174,
        400 to 176, 401 to 177, 402 to 178, 403 to 179, 404 to 180,
        405 to 181, 406 to 182, 407 to 183, 408 to 184, 409 to 185,
        410 to 186, 411 to 187, 412 to 188, 413 to 189, 414 to 190,
        415 to 191, 416 to 192, 417 to 193, 418 to 194, 419 to 196,
        420 to 198, 421 to 201, 422 to 202, 423 to 203, 424 to 204,
        425 to 205, 426 to 206, 427 to 207, 428 to 208, 429 to 209,
        430 to 210, 431 to 211, 432 to 212, 433 to 213, 434 to 214,
        435 to 215, 436 to 216, 437 to 217, 438 to 218, 439 to 219,
        440 to 220, 441 to 221, 442 to 222, 443 to 223, 444 to 224,
        445 to 225, 446 to 226, 447 to 227, 448 to 228, 449 to 229,
        450 to 230, 451 to 231, 452 to 232, 453 to 233, 454 to 234,
        455 to 235, 456 to 236, 457 to 237, 458 to 238, 459 to 239,
        460 to 240, 461 to 241, 462 to 242, 463 to 243, 464 to 244,
        465 to 245, 466 to 246, 467 to 247
    )

    //不做镜像转换的数据点缓存
    val symmetryLine = listOf(0, 1, 2, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 94, 151, 152, 164, 168, 175, 195, 197, 199, 200)

    /**
     * These are the two left-side points whose partners do not follow the offset ranges below. For
     * example, 3+230 would give 233 rather than 248, so they are paired explicitly here in both
     * directions.
     */
    private val extraDic = mapOf(
        3 to 248, 7 to 249, 248 to 3, 249 to 7
    )

    /**
     * Returns the mirrored index for any Int without throwing. For example, calculator(96) finds
     * 325 in mapping, and calculator(325) gives back 96.
     */
    fun calculator(index: Int): Int {

        // The table lookup takes priority over every later rule, so for a key present here the
        // fallbacks below are never consulted.
        if (mapping.containsKey(index)) {
            // containsKey has just confirmed the key and the values are non-null Int, so the !!
            // sees a present value.
            return mapping[index]!!
        }

        // Centre-line indices come back unchanged. Every value listed in symmetryLine is also a
        // self-mapped key of mapping, so this check only decides the result for those indices if
        // they are absent from the table.
        if (symmetryLine.contains(index)) {
            return index
        }

        // The explicit pairs are checked before the range rules, so 3, 7, 248 and 249 never
        // receive an offset.
        if (extraDic.containsKey(index)) {
            return extraDic[index]!!

        }

        // An index of 248 or more that is not in the table is returned as is rather than shifted;
        // for example, 500 gives 500.
        if (index >= 248) {
            return index

        }

        // The offsets drop as the index grows because each centre-line point below a range has no
        // right-side partner. For example, 94 is self-mapped, so the offset falls from 230 to 229
        // after it, and 151 and 152 drop it by two more, to 227.
        if (index > 200) {
            // This covers the range above 199 and 200; for example, 201+220=421 and 247+220=467,
            // matching mapping.
            return index + 220

        } else if (index >= 198) {
            // Skipping 197 leaves 198+222=420.
            return index + 222

        } else if (index >= 196) {
            // Skipping 195 leaves 196+223=419.
            return index + 223

        } else if (index >= 175) {
            // 175 is itself centre-line and caught earlier when tabled, so the first real case
            // here is 176+224=400.
            return index + 224

        } else if (index >= 169) {
            // Skipping 168 leaves 169+225=394.
            return index + 225

        } else if (index >= 165) {
            // Skipping 164 leaves 165+226=391.
            return index + 226

        } else if (index >= 151) {
            // Indices 151 and 152 are centre-line, so the first partnered index is 153+227=380.
            return index + 227

        } else if (index >= 95) {
            // Starting just past 94, the range gives 95+229=324 and 96+229=325.
            return index + 229

        } else {
            // The base offset gives 20+230=250. A negative index also lands here; for example, -1
            // gives 229.
            return index + 230

        }
    }

}
